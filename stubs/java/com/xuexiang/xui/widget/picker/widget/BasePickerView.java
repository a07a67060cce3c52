/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry here serves: a small own
 * replacement written from this project's callers. The part both pickers share: a real Dialog with
 * a cancel / title / confirm bar over a row of NumberPicker wheels.
 */
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

abstract class BasePickerView {
    private final Dialog dialog;
    private final float density;
    private final Paint dividerPaint = new Paint();
    private final LinearLayout wheels;

    /**
     * @param isDialog true: centred like a dialog; false: across the bottom of the screen.
     */
    BasePickerView(Context context, String title, boolean isDialog, int dividerColor) {
        density = context.getResources().getDisplayMetrics().density;
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStrokeWidth(density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消", Color.parseColor("#ff666666"));
        TextView titleView = barText(context, title, Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = barText(context, "确定", Color.parseColor("#ff1ecc94"));
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        // The wheels show three rows, the middle one selected: the two divider lines mark it.
        wheels = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                float third = getHeight() / 3f;
                canvas.drawLine(0, third, getWidth(), third, dividerPaint);
                canvas.drawLine(0, 2 * third, getWidth(), 2 * third, dividerPaint);
            }
        };
        int padding = (int) (12 * density);
        wheels.setPadding(padding, 0, padding, padding);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> onCancel());
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (isDialog) {
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(v -> dialog.cancel());
        confirm.setOnClickListener(v -> {
            if (!onConfirm(v)) {
                dialog.dismiss();
            }
        });
    }

    private TextView barText(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        int padding = (int) (16 * density);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    /** Adds one wheel, as wide as each other wheel. */
    NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(wheels.getContext());
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setSelectionDividerHeight(0);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * The confirm button was clicked.
     *
     * @return true to keep the picker open
     */
    abstract boolean onConfirm(View confirmView);

    /** Cancelled: the cancel button, back, or a touch outside. */
    void onCancel() {
    }

    public void show() {
        dialog.show();
    }
}
