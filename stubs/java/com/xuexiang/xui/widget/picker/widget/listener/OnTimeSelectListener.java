/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry here serves: a small own
 * replacement written from this project's callers.
 */
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The user confirmed the date; {@code view} is the confirm button. */
    void onTimeSelected(Date date, View view);
}
