/*
 * Stand-in for the XUpdate library (com.xuexiang.xupdate), which no registry here serves: a small
 * own replacement written from this project's callers. Hears a download's progress, on the main
 * thread.
 */
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    /** @param progress 0..1; @param total the length in bytes */
    void onProgress(float progress, long total);

    /** @return true to have the file handed to the installer */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
