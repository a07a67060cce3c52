/*
 * Stand-in for the XUpdate library (com.xuexiang.xupdate), which no registry here serves: a small
 * own replacement written from this project's callers. Entry point for building a download.
 */
package com.xuexiang.xupdate;

import android.content.Context;

public class XUpdate {

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }
}
