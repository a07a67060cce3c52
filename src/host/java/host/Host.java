package host;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.telrero.jushouhuo.libbase.utils.SvrConf;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The host's part, for the start and the tests: what the device and its setting give the app.
 * It points the app at the backend stand-in named by the setting (system properties
 * {@code backend.url}, e.g. http://127.0.0.1:8080, and {@code backend.ws.port}), and fills ARouter's
 * route cache, which ARouter builds on a device by scanning the app's dex files; it also runs the app's
 * services, which Robolectric doesn't.
 */
public final class Host {

    /**
     * Keyed by the service class name as the manifest gives it. Emptied on each createServices.
     */
    private static final Map<String, Service> SERVICES = new HashMap<>();
    /**
     * Bind records already dropped. Reset only by createServices, so each bind counts once across
     * polls.
     */
    private static int bindsSeen;

    private Host() {
    }

    public static void pointAtBackend() {
        String url = System.getProperty("backend.url");
        // Without the setting the app keeps its own built-in addresses.
        if (url == null) {
            return;
        }
        String host = URI.create(url).getHost();
        BaseContent.Host_First = host;
        BaseContent.Host_Base = host;
        BaseContent.mBaseUrl = url;
        BaseContent.mBasePicUrl = url;
        BaseContent.Ws_Host = host;
        // Keeps the app's own port when backend.ws.port is unset.
        SvrConf.mrsPort = Integer.getInteger("backend.ws.port", SvrConf.mrsPort);
    }

    /**
     * Android creates a service when the app starts or binds it; Robolectric doesn't. The host creates
     * each service the manifest declares when the app starts (their onCreate only prepares them), hands
     * its binder to bindService, and {@link #deliverStartedServices} hands it the app's startService calls.
     */
    public static void createServices(Application app) throws Exception {
        // Services from an earlier app start are destroyed first, so each start works with fresh
        // instances.
        for (Service service : SERVICES.values()) {
            try {
                service.onDestroy();
            } catch (RuntimeException e) {
                // A service of the last run that was never started has nothing to close.
            }
        }
        SERVICES.clear();
        bindsSeen = 0;
        // With GET_SERVICES, info.services lists the manifest's service elements.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        for (ServiceInfo serviceInfo : info.services) {
            ComponentName name = new ComponentName(app, serviceInfo.name);
            Service service = Robolectric.buildService(Class.forName(serviceInfo.name).asSubclass(Service.class)).create().get();
            // Registers the binder for this component, so the app's bindService calls for it get
            // this binder.
            Shadows.shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(new Intent().setComponent(name)));
            SERVICES.put(serviceInfo.name, service);
        }
    }

    public static void deliverStartedServices(Application app) {
        List<Intent> started = new ArrayList<>();
        Intent intent;
        // Drains every start recorded since the last call, oldest first.
        while ((intent = Shadows.shadowOf(app).getNextStartedService()) != null) {
            started.add(intent);
        }
        // Robolectric records each bindService as a started service too; Android starts nothing on a
        // bind, so the host drops one record (the latest) for each new bind.
        int binds = Shadows.shadowOf(app).getBoundServiceConnections().size()
                + Shadows.shadowOf(app).getUnboundServiceConnections().size();
        // For example, three records and one new bind: the last record is dropped and two starts
        // are delivered.
        for (; bindsSeen < binds && !started.isEmpty(); bindsSeen++) {
            started.remove(started.size() - 1);
        }
        for (Intent start : started) {
            // Starts of a service the manifest does not declare find no entry and are skipped.
            Service service = SERVICES.get(start.getComponent().getClassName());
            if (service != null) {
                // Every start is delivered with flags 0 and startId 1.
                service.onStartCommand(start, 0, 1);
            }
        }
    }

    public static void fillRouteCache(Context context) throws Exception {
        Set<String> routes = new HashSet<>();
        String folder = "com/alibaba/android/arouter/routes";
        URL url = Host.class.getClassLoader().getResource(folder);
        // Finds classes only when the routes folder is a directory on the class path. Otherwise
        // the cached set is empty.
        File[] files = url == null ? null : new File(url.toURI()).listFiles();
        if (files != null) {
            for (File file : files) {
                // Names containing $1, such as anonymous classes, are left out of the set.
                if (file.getName().endsWith(".class") && !file.getName().contains("$1")) {
                    routes.add(folder.replace('/', '.') + "." + file.getName().replace(".class", ""));
                }
            }
        }
        // ARouter compares the stored version name and code with the package's to decide whether
        // the cached set still holds.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        // commit rather than apply, so the values are written before super.onCreate lets ARouter
        // read them.
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", routes)
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
    }
}
