package testing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.Backend;
import host.Host;
import host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import stub.backend.StubServer;

/** Base of the app's job tests: the app runs as the host runs it, against the backend stand-in. */
@RunWith(HostRunner.class)
public abstract class AppTest {

    protected static StubServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    /** utilcode keeps its SharedPreferences in static fields, which outlive Robolectric's reset between tests. */
    @Before
    public void freshPreferences() {
        SPStaticUtils.clear();
    }

    /** Creates, starts and resumes the activity as Android does for the intent. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        Host.deliverStartedServices(RuntimeEnvironment.getApplication());
        return activity;
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next activity the app asked Android to start, or null. */
    protected static Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static Dialog showingDialog() {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Taps the view with that resource id in the showing dialog. */
    protected static void tapInDialog(int id) {
        tap(showingDialog().findViewById(id));
    }

    /** Taps the view as a user would, after the app's guard against fast repeated taps has passed. */
    protected static void tap(View view) {
        try {
            for (Class<?> guard : new Class<?>[]{com.telrero.jushouhuo.farmer.utils.FastClickUtil.class,
                    com.telrero.jushouhuo.libbase.utils.FastClickUtil.class}) {
                java.lang.reflect.Field last = guard.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, -1_000_000L);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Runs the main looper until the condition holds (network answers come from other threads); the
     * looper's clock moves on as the time passes, so the app's delayed work (animations, autoRefresh) runs.
     */
    protected static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs the seed farmer in at the stand-in, and stores the session as the login screen does. */
    protected static void loggedIn() throws Exception {
        JsonObject data = post("api/login/login", "username=13800138000&password=123456&type=1&keeplogin=1")
                .getAsJsonObject("data");
        SPStaticUtils.put("token", data.get("token").getAsString());
        SPStaticUtils.put("user_id", data.get("user_id").getAsString());
    }

    /** Posts a form (or a JSON body, when it starts with "{") to the stand-in with the stored session's token. */
    protected static JsonObject post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + "/" + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", form.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
        connection.setRequestProperty("token", SPStaticUtils.getString("token"));
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(in.next()).getAsJsonObject();
        }
    }
}
