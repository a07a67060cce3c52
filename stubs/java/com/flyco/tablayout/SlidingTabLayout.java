/*
 * Stand-in for the FlycoTabLayout library (com.flyco.tablayout, the fork with ViewPager2 support), which no
 * registry here serves: a small own replacement written from the project's callers. A strip of equal-width
 * text tabs with an indicator line under the current one, kept in step with a ViewPager2: a tap on a tab
 * turns the pager to it, and paging moves the indicator and the selected tab.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * The colours, text size and the 20 by 3 dp indicator are fixed in this stub, unlike the
     * library's SlidingTabLayout, which takes them from its tl_ XML attributes such as
     * tl_indicator_color.
     */
    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_UNSELECTED = 0xFF999999;
    private static final int COLOR_INDICATOR = 0xFF1DB36B;

    private final LinearLayout tabStrip;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 viewPager;
    private int currentPosition;
    private float positionOffset;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            currentPosition = position;
            positionOffset = offset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(COLOR_INDICATOR);
    }

    public void setViewPager2(ViewPager2 viewPager, ArrayList<String> titles) {
        if (this.viewPager != null) {
            this.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        this.viewPager = viewPager;
        tabStrip.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SlidingTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        currentPosition = viewPager.getCurrentItem();
        positionOffset = 0f;
        updateTabSelection(currentPosition);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tab = (TextView) tabStrip.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
            tab.getPaint().setFakeBoldText(selected);
            tab.invalidate();
        }
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabStrip.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabStrip.getChildAt(currentPosition + 1);
        if (next != null && positionOffset > 0f) {
            left += (next.getLeft() - left) * positionOffset;
            right += (next.getRight() - right) * positionOffset;
        }
        float density = getResources().getDisplayMetrics().density;
        float width = 20 * density;
        float center = (left + right) / 2f;
        float bottom = getHeight() - 2 * density;
        canvas.drawRect(center - width / 2f, bottom - 3 * density, center + width / 2f, bottom, indicatorPaint);
    }
}
