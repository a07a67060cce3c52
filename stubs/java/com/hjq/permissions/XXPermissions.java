/*
 * Stand-in for the XXPermissions library (com.hjq.permissions.XXPermissions), which no registry
 * here serves: collects the permissions to ask for, requests the missing ones through the
 * Activity (with a small headless Fragment that receives the system's answer) and reports the
 * granted and denied ones to the callback on the main thread.
 */
package com.hjq.permissions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class XXPermissions {

    private static final String FRAGMENT_TAG = "XXPermissions";

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    /**
     * Reports at once when everything is already granted; otherwise asks the system for the
     * requested permissions and reports when it answers. Callers on other threads (a page's
     * JavaScript bridge) are moved to the main thread, where the callbacks then run.
     */
    public void request(OnPermissionCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    request(callback);
                }
            });
            return;
        }
        if (isGranted(context, permissions)) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        findActivity(context).getSupportFragmentManager()
                .beginTransaction()
                .add(fragment, FRAGMENT_TAG)
                .commitAllowingStateLoss();
    }

    /**
     * Opens the system settings page of this app, where the user can grant what was denied for
     * good.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The list is ignored, so this always opens the app's details page, whereas XXPermissions
        // picks the settings page from the permissions given.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Headless fragment that asks the system for the permissions once it is added, then removes
     * itself and reports the outcome.
     */
    public static class PermissionFragment extends Fragment {

        private List<String> permissions;
        private OnPermissionCallback callback;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        onAnswer();
                    }
                });

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment recreated by the system has lost its request and caller: it just leaves.
            if (callback == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(permissions.toArray(new String[0]));
        }

        private void onAnswer() {
            FragmentActivity activity = requireActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean doNotAskAgain = false;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    // Right after a refusal the system offers a rationale unless it will not ask
                    // again.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        doNotAskAgain = true;
                    }
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (denied.isEmpty()) {
                callback.onGranted(granted, true);
                return;
            }
            if (!granted.isEmpty()) {
                callback.onGranted(granted, false);
            }
            callback.onDenied(denied, doNotAskAgain);
        }
    }
}
