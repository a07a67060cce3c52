/*
 * Stand-in for the XXPermissions library's permission names (com.hjq.permissions.Permission),
 * which no registry here serves: the Android permission strings the callers request.
 */
package com.hjq.permissions;

public final class Permission {

    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
    public static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
    public static final String CAMERA = "android.permission.CAMERA";

    private Permission() {
    }
}
