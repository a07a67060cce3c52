/*
 * Stand-in for the Toaster library (com.hjq.toast.Toaster), which no registry here serves: shows
 * the text as an Android Toast. It may be called from any thread; the toast is shown on the main
 * thread, and a new toast replaces the one still on screen.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {

    private static Application sApplication;
    private static Toast sToast;

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showNow(text);
                }
            });
        }
    }

    private static void showNow(CharSequence text) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
