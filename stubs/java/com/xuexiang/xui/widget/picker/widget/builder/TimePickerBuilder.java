/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry here serves: a small own
 * replacement written from this project's callers. Collects the date picker's settings.
 */
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener selectListener;
    private OnTimeSelectChangeListener changeListener;
    private String title = "";

    public TimePickerBuilder(Context context, OnTimeSelectListener selectListener) {
        this.context = context;
        this.selectListener = selectListener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener changeListener) {
        this.changeListener = changeListener;
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, selectListener, changeListener, title);
    }
}
