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

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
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

    private static final List<ActivityController<?>> LAUNCHED = new ArrayList<>();

    /** Creates, starts and resumes the activity as Android does for the intent. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        LAUNCHED.add(controller);
        T activity = controller.get();
        ShadowLooper.idleMainLooper();
        Host.deliverStartedServices(RuntimeEnvironment.getApplication());
        return activity;
    }

    /**
     * Closes the screens the test opened, so none still answers the live link in the next test, and drops
     * the stored settings, which utilcode keeps in memory from one test to the next.
     */
    @After
    public void endApp() {
        for (ActivityController<?> controller : LAUNCHED) {
            controller.pause().stop().destroy();
        }
        LAUNCHED.clear();
        SPStaticUtils.clear();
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

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    protected static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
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

    protected static JsonObject post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + "/" + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(in.next()).getAsJsonObject();
        }
    }
}
