/*
 * Stand-in for the ShadowLayout library (com.lihang.ShadowLayout), which no registry here serves:
 * a small own replacement written from this project's callers. A FrameLayout whose background can
 * be set to a left-to-right colour gradient.
 */
package com.lihang;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context, AttributeSet attrs) {
        // Draws no shadow and ignores its layout attributes, unlike ShadowLayout itself.
        super(context, attrs);
    }

    /**
     * Paints the background as a gradient from {@code startColor} on the left to {@code endColor}
     * on the right. A shape background from the layout keeps its corners and only changes colour.
     */
    public void setGradientColor(int startColor, int endColor) {
        Drawable background = getBackground();
        GradientDrawable gradient = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        gradient.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradient.setColors(new int[]{startColor, endColor});
        setBackground(gradient);
    }
}
