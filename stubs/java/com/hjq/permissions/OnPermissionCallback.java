/*
 * Stand-in for the XXPermissions library's result callback (com.hjq.permissions.OnPermissionCallback),
 * which no registry here serves.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the requested permissions that are granted
     * @param allGranted  true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * @param permissions   the requested permissions that are denied
     * @param doNotAskAgain true when at least one of them is denied for good (the system will not
     *                      ask again, so only the settings page can grant it)
     */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
