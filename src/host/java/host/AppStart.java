package host;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/**
 * The start: runs the app on Robolectric as Android would, against the backend stand-in. It launches the
 * launcher activity, lets the app run for {@code start.seconds} (default 10), launches each activity the app
 * starts, saves a screenshot of each screen shown under target/screens and prints what the screen says.
 * Run it with the README's start command.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Runs before the test's Application is created, so the backend.url and backend.ws.port it
     * sets are already there when HostApplication.onCreate reads them.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = show(launch, 1);
        // start.seconds counts seconds; for example -Dstart.seconds=30 gives 30000 ms of run time.
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 10);
        int screen = 1;
        String last = Screens.texts(activity).toString();
        while (System.currentTimeMillis() < end) {
            Thread.sleep(200);
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            // Runs after the looper idles, so startService calls made by the tasks just run are
            // delivered in this pass.
            Host.deliverStartedServices(RuntimeEnvironment.getApplication());
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A newly started activity takes over the watch. The previous one is left as it is and
            // no longer reported.
            if (next != null) {
                activity = show(next, ++screen);
                last = Screens.texts(activity).toString();
            } else if (!Screens.texts(activity).toString().equals(last)) {
                last = Screens.texts(activity).toString();
                report(activity, ++screen);
            }
        }
    }

    private static Activity show(Intent intent, int screen) throws Exception {
        // The class is loaded by name, so the intent must name its component explicitly.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets work posted during onCreate and onResume run before the screenshot is taken.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        report(activity, screen);
        return activity;
    }

    private static void report(Activity activity, int screen) throws Exception {
        // For example, screen 3 of SplashActivity gives target/screens/03-SplashActivity.png. Two
        // digits keep the files sorted up to 99.
        File file = new File("target/screens", String.format("%02d-%s.png", screen, activity.getClass().getSimpleName()));
        Screens.save(activity, file);
        System.out.println("Screen " + screen + ": " + activity.getClass().getSimpleName() + " (" + file + ")");
        for (String text : Screens.texts(activity)) {
            System.out.println("  | " + text.replace("\n", "\n  | "));
        }
    }
}
