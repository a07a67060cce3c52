/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry here serves: a small own
 * replacement written from this project's callers. A short toast on the application context.
 */
package com.xuexiang.xui.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class XToastUtils {

    private XToastUtils() {
    }

    public static void toast(CharSequence message) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }
}
