/*
 * Thin bar view that paints its left part in the accent color, sized to progress out of 100.
 */
package com.telrero.jushouhuo.libbase.webview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telrero.jushouhuo.libbase.R;

/**
 * 网页加载进度条：横向填充到当前进度，setWebProgress 时显示，页面加载完 hide 隐藏
 */
public class WebProgress extends View {

    private static final int MAX = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress = 0;

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.lib_colorAccent));
    }

    /**
     * @param newProgress 0-100；调用时进度条重新显示（之前 hide 过也会显示）
     */
    public void setWebProgress(int newProgress) {
        progress = newProgress;
        setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * 加载完成：隐藏进度条，进度归零
     */
    public void hide() {
        progress = 0;
        // No invalidate is needed here, because a GONE view is not drawn; the next setWebProgress
        // redraws it.
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a 1080 px wide view at progress 40 fills from 0 to 432 px.
        canvas.drawRect(0, 0, getWidth() * (float) progress / MAX, getHeight(), paint);
    }
}
