/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry here serves: a small own
 * replacement written from this project's callers. Six digit boxes over one transparent number
 * field that takes the typing; the listener hears every change.
 */
package com.xuexiang.xui.widget.edittext.verify;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VerifyCodeEditText extends FrameLayout {
    /**
     * The count is fixed at six, and the attributes passed to the constructor are never read. The
     * library instead takes the digit count and the look of the boxes from layout attributes.
     */
    private static final int DIGITS = 6;

    private final TextView[] boxes = new TextView[DIGITS];
    private final EditText input;
    private OnInputListener listener;

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < DIGITS; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(4 * density);
            border.setStroke((int) density, Color.parseColor("#ffcccccc"));
            box.setBackground(border);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (46 * density), 1);
            params.leftMargin = (int) (4 * density);
            params.rightMargin = (int) (4 * density);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(DIGITS)});
        input.setBackground(null);
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onInput(s.toString());
            }
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    /** Empties the boxes; the listener hears onClear. */
    public void clearInputValue() {
        input.setText("");
    }

    private void onInput(String text) {
        for (int i = 0; i < DIGITS; i++) {
            boxes[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
        }
        if (listener == null) {
            return;
        }
        if (text.length() == DIGITS) {
            listener.onComplete(text);
        } else if (text.isEmpty()) {
            listener.onClear();
        } else {
            listener.onChange(text);
        }
    }

    public interface OnInputListener {
        /** All six digits are typed. */
        void onComplete(String input);

        /** Some, but not all, digits are typed. */
        void onChange(String input);

        /** The boxes are empty again. */
        void onClear();
    }
}
