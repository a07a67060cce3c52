/*
 * Stand-in for the XUI library (com.xuexiang.xui), which no registry here serves: a small own
 * replacement written from this project's callers. The platform's star rating bar; its listener
 * hears only the user's own changes, not setRating.
 */
package com.xuexiang.xui.widget.progress.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class RatingBar extends android.widget.RatingBar {

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (fromUser) {
                listener.onRatingChange(this, rating);
            }
        });
    }

    public interface OnRatingChangeListener {
        void onRatingChange(RatingBar ratingBar, float rating);
    }
}
