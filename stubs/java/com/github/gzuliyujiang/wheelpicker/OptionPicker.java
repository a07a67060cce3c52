/*
 * Stand-in for the AndroidPicker library (com.github.gzuliyujiang.wheelpicker), which no registry here
 * serves: a small own replacement written from the project's callers. A bottom dialog with a title, cancel
 * and confirm, and one wheel (android.widget.NumberPicker) over the items; confirm reports the wheel's
 * position and item to the OnOptionPickedListener. Items are labelled by TextProvider.provideText() when
 * they implement it, else by toString().
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker {
    private final Activity activity;
    private final Dialog dialog;
    private final TextView titleView;
    private final NumberPicker wheel;
    private final List<Object> data = new ArrayList<>();
    private int defaultPosition;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.BLACK);
        TextView confirm = button("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (data.isEmpty()) {
                    return;
                }
                int position = wheel.getValue();
                if (onOptionPickedListener != null) {
                    onOptionPickedListener.onOptionPicked(position, data.get(position));
                }
            }
        });
        header.addView(cancel);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(confirm);
        content.addView(header, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        content.addView(wheel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(content);
    }

    /** Width of the wheel body, in pixels. */
    public void setBodyWidth(int width) {
        ViewGroup.LayoutParams params = wheel.getLayoutParams();
        params.width = width;
        wheel.setLayoutParams(params);
    }

    /** The position the wheel shows each time the picker opens. */
    public void setDefaultPosition(int position) {
        defaultPosition = position;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        String[] labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = data.get(i);
            labels[i] = item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item);
        }
        // The labels are cleared before the bounds change so the wheel never holds fewer labels than values.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.length - 1));
        wheel.setDisplayedValues(labels.length == 0 ? null : labels);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        onOptionPickedListener = listener;
    }

    public void show() {
        if (defaultPosition >= 0 && defaultPosition < data.size()) {
            wheel.setValue(defaultPosition);
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(String text) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(Color.DKGRAY);
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }
}
