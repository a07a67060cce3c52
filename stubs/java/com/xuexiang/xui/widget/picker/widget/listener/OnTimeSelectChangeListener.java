/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry here serves: a small own
 * replacement written from this project's callers.
 */
package com.xuexiang.xui.widget.picker.widget.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    /** The wheels moved to a new date (not yet confirmed). */
    void onTimeSelectChanged(Date date);
}
