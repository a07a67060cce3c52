package host;

import android.os.Environment;

import com.blankj.utilcode.util.Utils;
import com.telrero.jushouhuo.farmer.FarmerApplication;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app as the host runs it: before the app starts, the setting points it at the backend stand-in
 * and ARouter's route cache is filled (see {@link Host}).
 */
public class HostApplication extends FarmerApplication {

    @Override
    public void onCreate() {
        // On a device the provider from utilcodex's manifest hands the library the Application before
        // this runs; Robolectric starts no manifest providers.
        Utils.init(this);
        // A phone has its shared storage mounted; Robolectric starts with it removed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Host.pointAtBackend();
        try {
            // Route cache before the app starts, services after it. A failure in any of them stops
            // the app start.
            Host.fillRouteCache(this);
            super.onCreate();
            Host.createServices(this);
        } catch (Exception e) {
            // onCreate declares no checked exceptions, so they are wrapped.
            throw new IllegalStateException(e);
        }
    }
}
