/*
 * Extends WebView to tell an optional listener whether vertical scrolling is pinned at an edge.
 * Each over-scroll passes WebView's clampedY flag on, and each touch-down first reports false, so
 * a new gesture starts from an unclamped state. With no listener set, both hooks only defer to
 * WebView.
 */
package com.telrero.jushouhuo.libbase.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomWebView extends WebView {

    /**
     * Receives true when the last over-scroll hit the top or bottom scroll bound, and false
     * otherwise and at the start of every touch.
     */
    public interface RefreshStateListener{
        void refreshState(boolean isRefresh);
    }

    private RefreshStateListener refreshStateListener;

    public void setRefreshStateListener(RefreshStateListener refreshStateListener) {
        this.refreshStateListener = refreshStateListener;
    }

    public CustomWebView(@NonNull Context context) {
        super(context);
    }

    public CustomWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        // Runs after WebView has applied the scroll, so the listener sees the final clamped result
        // for this position.
        if(refreshStateListener != null){
            refreshStateListener.refreshState(clampedY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(refreshStateListener != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                refreshStateListener.refreshState(false);
            }
        }
        return super.onTouchEvent(event);
    }
}
