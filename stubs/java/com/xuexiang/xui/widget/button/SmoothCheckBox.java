/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry here serves: a small own
 * replacement written from this project's callers. A round check box: a click toggles it.
 */
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public class SmoothCheckBox extends View implements Checkable {
    /**
     * The colours are fixed here, and the attributes passed to the constructor are never read. The
     * library instead takes the checked, unchecked and tick colours from layout attributes.
     */
    private static final int CHECKED_COLOR = Color.parseColor("#ff1ecc94");
    private static final int UNCHECKED_COLOR = Color.parseColor("#ffdfdfdf");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private final float density;
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        // The new state is drawn at once on the next frame. The library animates the fill and the
        // tick when the state changes.
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 1.5f * density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - stroke;
        paint.setStrokeWidth(stroke);
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(CHECKED_COLOR);
            canvas.drawCircle(cx, cy, radius, paint);
            tick.reset();
            tick.moveTo(cx - radius * 0.45f, cy);
            tick.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            tick.lineTo(cx + radius * 0.5f, cy - radius * 0.3f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(Color.WHITE);
            canvas.drawPath(tick, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(UNCHECKED_COLOR);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }
}
