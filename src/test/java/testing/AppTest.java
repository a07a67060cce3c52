package testing;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.Backend;
import host.Host;
import host.HostRunner;

import org.junit.After;
import org.junit.Before;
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
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import stub.backend.StubServer;

/** Base of the app's job tests: the app runs as the host runs it, against the backend stand-in. */
@RunWith(HostRunner.class)
public abstract class AppTest {

    /**
     * Started once per test class and shared by all its tests.
     */
    protected static StubServer server;

    /**
     * Static so that launch, which is static, can record controllers. It is emptied after every
     * test.
     */
    private static final List<ActivityController<?>> LAUNCHED = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    /** utilcode keeps the stored values it opened in a static, which outlives Robolectric's fresh app per test. */
    @Before
    public void startAsAFreshInstall() {
        // Without this, a token stored by one test would log in the next one.
        SPStaticUtils.clear();
    }

    /** Ends the test's screens as Android does when the app goes, so that none hears the next test's events. */
    @After
    public void endScreens() {
        for (ActivityController<?> controller : LAUNCHED) {
            // Pause, stop, destroy follows Android's own order. It also runs for screens that
            // finished themselves during the test.
            controller.pause().stop().destroy();
        }
        LAUNCHED.clear();
    }

    /** Creates, starts and resumes the activity as Android does for the intent. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        LAUNCHED.add(controller);
        T activity = controller.get();
        // Runs the work the screen posted while starting, before the test looks at it.
        ShadowLooper.idleMainLooper();
        Host.deliverStartedServices(RuntimeEnvironment.getApplication());
        return activity;
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The user leaves the screen for another (a gallery) and comes back: Android stops it, then starts it again. */
    protected static void leaveAndReturn(Activity activity) {
        controllerOf(activity).pause().stop().restart().resume();
        ShadowLooper.idleMainLooper();
    }

    /** Android recreates the screen (the phone turned): answers the new one, which restored the old one's state. */
    protected static <T extends Activity> T recreate(T activity) {
        ActivityController<T> controller = controllerOf(activity);
        controller.recreate();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> controllerOf(T activity) {
        for (ActivityController<?> controller : LAUNCHED) {
            if (controller.get() == activity) {
                return (ActivityController<T>) controller;
            }
        }
        // Only activities opened through launch can be driven here.
        throw new AssertionError("not launched");
    }

    /**
     * Draws the activity's window as the screen does (Robolectric has none), so that what acts on its
     * first drawing (a map's onMapLoaded) does.
     */
    protected static void draw(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Before layout the window is 0×0, and createBitmap throws on a zero size, so each side is
        // at least 1.
        decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();
    }

    /** The next activity the app asked Android to start, or null. */
    protected static Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        // Gives null when nothing was started.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The text of the text view with that id. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps each row's view {id, screen, page url or null} and checks the app opens that screen, on that page. */
    protected static void rowsOpen(Activity activity, Object[][] rows) {
        for (Object[] row : rows) {
            tap(activity.findViewById((Integer) row[0]));
            Intent next = nextStarted();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            // A null third column means the started intent must carry no "url" extra.
            assertEquals(row[2], next.getStringExtra("url"));
        }
    }

    protected static Dialog showingDialog() {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown or the latest one has been dismissed. tapInDialog then
        // throws a NullPointerException.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Taps the view with that resource id in the showing dialog. */
    protected static void tapInDialog(int id) {
        tap(showingDialog().findViewById(id));
    }

    /** Taps the view as a user would, after the app's guard against fast repeated taps has passed. */
    protected static void tap(View view) {
        passFastClickGuards();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lets the app's guards against fast repeats (taps, and the HTTP 401 handling) pass the next time. */
    protected static void passFastClickGuards() {
        try {
            for (Class<?> guard : new Class<?>[]{com.telrero.jushouhuo.farmer.utils.FastClickUtil.class,
                    com.telrero.jushouhuo.libbase.utils.FastClickUtil.class}) {
                java.lang.reflect.Field last = guard.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                // A last tap far in the past makes the gap to the current time longer than any
                // short guard interval.
                last.setLong(null, -1_000_000L);
            }
        } catch (ReflectiveOperationException e) {
            // A renamed guard field fails the test instead of leaving the guard active.
            throw new AssertionError(e);
        }
    }

    /** The first view under root (depth first) of that type, and with that text when text is given; or null. */
    protected static <T extends View> T find(View root, Class<T> type, String text) {
        // When text is given, only a TextView can match. The root is checked before its children.
        if (type.isInstance(root)
                && (text == null || root instanceof TextView && text.contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Runs the main looper until the condition holds (network answers come from other threads); the
     * looper's clock moves on as the time passes, so the app's delayed work (animations, autoRefresh) runs.
     */
    protected static void waitFor(java.util.function.BooleanSupplier condition) {
        // Wall-clock limit of 30 seconds.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Moves the looper's clock 20 ms, then the sleep below gives background threads real
            // time to answer.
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

    /**
     * Signs a new farmer in by SMS at the stand-in (the code is read from its log) and stores the session as the
     * login screen does: an account of the test's own, which it may change or delete. Answers its mobile number.
     */
    protected static String newFarmerLoggedIn() throws Exception {
        // nanoTime modulo 10^8, zero-padded to 8 digits, gives 11 digits in all. For example,
        // 123456789012 gives "13956789012".
        String mobile = String.format("139%08d", System.nanoTime() % 100_000_000L);
        post("api/common/sendcode", "mobile=" + mobile + "&type=mobilelogin");
        JsonObject data = post("api/login/mobilelogin", "username=" + mobile + "&code=" + smsCode(mobile))
                .getAsJsonObject("data");
        SPStaticUtils.put("token", data.get("token").getAsString());
        SPStaticUtils.put("user_id", data.get("user_id").getAsString());
        return mobile;
    }

    /** The latest SMS code the stand-in sent to the mobile, read from its log. */
    protected static String smsCode(String mobile) {
        String code = null;
        for (String line : backendLog().split("\n")) {
            if (line.contains("SMS code for " + mobile + ": ")) {
                // The code is the text after the last space. A later line for the same mobile
                // overwrites it, so the latest code wins, and the result is null if none was sent.
                code = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        return code;
    }

    /** What the stand-in has logged so far. */
    protected static String backendLog() {
        try {
            // The path is relative to the test's working directory.
            return new String(Files.readAllBytes(Paths.get("target/stub-backend.log")), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Posts a form, with the stored session's token when there is one, as the app does. */
    protected static JsonObject post(String path, String form) throws Exception {
        return send(path, "application/x-www-form-urlencoded", form, SPStaticUtils.getString("token"));
    }

    /** Posts a JSON body with the stored session's token, as the logged-in app does. */
    protected static JsonObject postJson(String path, String json) throws Exception {
        return send(path, "application/json", json, SPStaticUtils.getString("token"));
    }

    private static JsonObject send(String path, String type, String body, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + "/" + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", type);
        // An empty stored token means no session, so no header is sent.
        if (!token.isEmpty()) {
            connection.setRequestProperty("token", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // With "\\A" as delimiter the whole body is one token. An empty body throws
        // NoSuchElementException, and an HTTP error status throws from getInputStream.
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(in.next()).getAsJsonObject();
        }
    }
}
