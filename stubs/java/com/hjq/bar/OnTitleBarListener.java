/*
 * Stand-in for the TitleBar library's click listener (com.hjq.bar.OnTitleBarListener), which no
 * registry here serves. The callers implement only the clicks they need and some call
 * OnTitleBarListener.super.onLeftClick, so every method is a Java 8 default method doing nothing.
 */
package com.hjq.bar;

public interface OnTitleBarListener {

    /**
     * The left (back) item was clicked.
     */
    default void onLeftClick(TitleBar titleBar) {
    }

    /**
     * The title was clicked.
     */
    default void onTitleClick(TitleBar titleBar) {
    }

    /**
     * The right item was clicked.
     */
    default void onRightClick(TitleBar titleBar) {
    }
}
