/*
 * Stand-in for the XUpdate library (com.xuexiang.xupdate), which no registry here serves: a small
 * own replacement written from this project's callers. Hands a downloaded apk to the installer.
 */
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class _XUpdate {

    /**
     * Opens the package installer on {@code apkFile}, shared through the app's own FileProvider
     * (authority: package name + ".fileProvider", the one the app declares).
     */
    public static void startInstallApk(Context context, File apkFile) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
