/*
 * Stand-in for the XUpdate library (com.xuexiang.xupdate), which no registry here serves: a small
 * own replacement written from this project's callers. Downloads a file into the apk cache
 * directory on a background thread and reports to the listener on the main thread.
 */
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateManager {
    private final Context context;
    private final String apkCacheDir;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UpdateManager(Context context, String apkCacheDir) {
        this.context = context;
        this.apkCacheDir = apkCacheDir;
    }

    /**
     * Downloads {@code url} into the apk cache directory, under the last segment of its path.
     * onStart runs at once; onProgress (progress 0..1 and the total bytes) as each whole percent
     * arrives, when the server gives the length; then onCompleted or onError. When onCompleted
     * returns true, the file is handed to the installer.
     */
    public void download(final String url, final OnFileDownloadListener listener) {
        listener.onStart();
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                final long total = connection.getContentLengthLong();
                String name = Uri.parse(url).getLastPathSegment();
                File dir = new File(apkCacheDir);
                dir.mkdirs();
                final File file = new File(dir, TextUtils.isEmpty(name) ? "update.apk" : name);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastPercent = -1;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0 && done * 100 / total != lastPercent) {
                            lastPercent = (int) (done * 100 / total);
                            final float progress = done / (float) total;
                            mainHandler.post(() -> listener.onProgress(progress, total));
                        }
                    }
                }
                mainHandler.post(() -> {
                    if (listener.onCompleted(file)) {
                        _XUpdate.startInstallApk(context, file);
                    }
                });
            } catch (IOException e) {
                mainHandler.post(() -> listener.onError(e));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "XUpdate-download").start();
    }

    public static class Builder {
        private final Context context;
        private String apkCacheDir;

        Builder(Context context) {
            this.context = context;
        }

        /** The directory the download is saved in. */
        public Builder apkCacheDir(String apkCacheDir) {
            this.apkCacheDir = apkCacheDir;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(context, apkCacheDir);
        }
    }
}
