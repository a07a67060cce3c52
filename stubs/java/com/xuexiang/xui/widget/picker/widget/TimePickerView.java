/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry here serves: a small own
 * replacement written from this project's callers. A date picker: year, month and day wheels,
 * starting on today.
 */
package com.xuexiang.xui.widget.picker.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener selectListener;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    public TimePickerView(Context context, OnTimeSelectListener selectListener,
                          OnTimeSelectChangeListener changeListener, String title) {
        super(context, title, false, Color.parseColor("#ffdddddd"));
        this.selectListener = selectListener;
        Calendar today = Calendar.getInstance();
        year = addWheel();
        year.setMinValue(1900);
        year.setMaxValue(2100);
        year.setValue(today.get(Calendar.YEAR));
        month = addWheel();
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(today.get(Calendar.MONTH) + 1);
        day = addWheel();
        day.setMinValue(1);
        updateDays();
        day.setValue(today.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            updateDays();
            if (changeListener != null) {
                changeListener.onTimeSelectChanged(selectedDate());
            }
        };
        year.setOnValueChangedListener(onChange);
        month.setOnValueChangedListener(onChange);
        day.setOnValueChangedListener(onChange);
    }

    /** The day wheel runs to the last day of the chosen month. */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Date selectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, day.getValue());
        return calendar.getTime();
    }

    @Override
    boolean onConfirm(View confirmView) {
        selectListener.onTimeSelected(selectedDate(), confirmView);
        return false;
    }
}
