/*
 * Stand-in for the TitleBar library (com.hjq.bar.TitleBar), which no registry here serves: a bar
 * with a back arrow on the left, a centred title and a text item on the right, each reporting its
 * clicks to an OnTitleBarListener. In a layout the title is read from android:title, the right
 * item's text from app:rightTitle.
 */
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Draws a 48dp-high bar with a drawn back chevron on the left, a centred single-line title and a
 * right text item hidden until it has text, and passes each item's clicks to the listener. From
 * the layout it reads only android:title and app:rightTitle, whereas the library's TitleBar takes
 * many more styling attributes, and it offers no getters for its three item views.
 */
public class TitleBar extends FrameLayout {

    private final ImageView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(48));

        leftView = new ImageView(context);
        leftView.setImageDrawable(new BackArrowDrawable(Color.parseColor("#333333"), dp(2)));
        leftView.setScaleType(ImageView.ScaleType.CENTER);
        leftView.setPadding(dp(16), 0, dp(16), 0);
        addView(leftView, new LayoutParams(dp(48) + dp(8), LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        titleParams.leftMargin = dp(64);
        titleParams.rightMargin = dp(64);
        addView(titleView, titleParams);

        rightView = new TextView(context);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightView.setTextColor(Color.parseColor("#333333"));
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(dp(16), 0, dp(16), 0);
        rightView.setVisibility(GONE);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        CharSequence title = array.getText(0);
        array.recycle();
        if (title != null) {
            titleView.setText(title);
        }
        // The right item's text (app:rightTitle); the app's attribute is looked up by name, as this
        // library has no R of its own.
        int rightTitleAttr = context.getResources().getIdentifier("rightTitle", "attr", context.getPackageName());
        if (rightTitleAttr != 0) {
            TypedArray right = context.obtainStyledAttributes(attrs, new int[]{rightTitleAttr});
            setRightTitle(right.getText(0));
            right.recycle();
        }

        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftClick(TitleBar.this);
                }
            }
        });
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTitleClick(TitleBar.this);
                }
            }
        });
        rightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightClick(TitleBar.this);
                }
            }
        });
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Shows the right item with this text; an empty text hides it.
     */
    public void setRightTitle(CharSequence title) {
        rightView.setText(title);
        rightView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The back arrow of the left item: a chevron pointing left.
     */
    private static class BackArrowDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        BackArrowDrawable(int color, int strokeWidth) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            size = strokeWidth * 9;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float halfHeight = bounds.height() / 2f;
            float halfWidth = bounds.width() / 2f;
            Path path = new Path();
            path.moveTo(bounds.left + halfWidth + halfWidth / 2f, bounds.top + halfHeight - halfHeight * 0.8f);
            path.lineTo(bounds.left + halfWidth / 2f, bounds.top + halfHeight);
            path.lineTo(bounds.left + halfWidth + halfWidth / 2f, bounds.top + halfHeight + halfHeight * 0.8f);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size / 2 + 1;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
