/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry here serves: a small own
 * replacement written from this project's callers. Collects the options picker's settings.
 */
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;
import android.graphics.Color;

import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title = "";
    private int dividerColor = Color.parseColor("#ffdddddd");
    private boolean restoreItem;
    private int textColorCenter = Color.BLACK;
    private int contentTextSize = 18;
    private boolean isDialog;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    /** When cancelled, the wheels go back to the last confirmed positions. */
    public OptionsPickerBuilder isRestoreItem(boolean restoreItem) {
        this.restoreItem = restoreItem;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    /** In sp. */
    public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    /** true: a centred dialog; false: across the bottom of the screen. */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, title, dividerColor, restoreItem, textColorCenter,
                contentTextSize, isDialog);
    }
}
