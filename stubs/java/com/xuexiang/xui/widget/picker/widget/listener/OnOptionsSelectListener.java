/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry here serves: a small own
 * replacement written from this project's callers.
 */
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /**
     * The user confirmed the three positions. Returning true keeps the picker open; false closes it.
     */
    boolean onOptionsSelect(View view, int options1, int options2, int options3);
}
