/*
 * Stand-in for the CalendarView library (com.haibin.calendarview), which no registry here serves: a small
 * own replacement written from the project's callers. A month grid (Sunday first) that is swiped left or
 * right to change month within the range set by setRange, and where taps select a date range: the first
 * tap starts a range, a tap on the same or a later day ends it, any other tap starts a new one. Days outside
 * the range or intercepted by the OnCalendarInterceptListener cannot be selected. The month listener is
 * told the month on display when it is set and at each change.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * The first day of the week is always Sunday in this stub, while the library's CalendarView lets
 * it be set.
 */
public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;
    private static final int COLOR_ACCENT = 0xFF1DB36B;
    private static final int COLOR_RANGE = 0x331DB36B;

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int minKey = 19000101;
    private int maxKey = 20991231;
    private int shownYear;
    private int shownMonth;
    private Calendar rangeStart;
    private Calendar rangeEnd;

    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarRangeSelectListener rangeSelectListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(sp(15));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null) {
                    onDayClick(day);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    // A horizontal fling switches month at once, with no paging animation, unlike
                    // the library's CalendarView, which shows its months in a ViewPager that
                    // follows the finger.
                    moveMonth(velocityX < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    /** Limits selectable days, and the months that can be shown, to the given dates (months 1 to 12). */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minKey = minYear * 10000 + minMonth * 100 + minDay;
        maxKey = maxYear * 10000 + maxMonth * 100 + maxDay;
        showMonth(shownYear, shownMonth);
        invalidate();
    }

    public void scrollToCurrent() {
        showMonth(curYear, curMonth);
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
        if (listener != null) {
            listener.onMonthChange(shownYear, shownMonth);
        }
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
    }

    private void moveMonth(int delta) {
        int index = shownYear * 12 + shownMonth - 1 + delta;
        showMonth(index / 12, index % 12 + 1);
    }

    /** Shows the month, kept within the months of the range, and tells the listener when it changed. */
    private void showMonth(int year, int month) {
        int index = year * 12 + month - 1;
        int minIndex = (minKey / 10000) * 12 + (minKey / 100 % 100) - 1;
        int maxIndex = (maxKey / 10000) * 12 + (maxKey / 100 % 100) - 1;
        index = Math.max(minIndex, Math.min(maxIndex, index));
        int newYear = index / 12;
        int newMonth = index % 12 + 1;
        if (newYear == shownYear && newMonth == shownMonth) {
            return;
        }
        shownYear = newYear;
        shownMonth = newMonth;
        invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    private void onDayClick(Calendar day) {
        if (isIntercepted(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (day.key() < minKey || day.key() > maxKey) {
            if (rangeSelectListener != null) {
                rangeSelectListener.onCalendarSelectOutOfRange(day);
            }
            return;
        }
        // Range selection is always on in this stub, unlike the library's CalendarView, which
        // selects ranges only after it is put into its range select mode and otherwise selects
        // single days.
        boolean isEnd = rangeStart != null && rangeEnd == null && day.key() >= rangeStart.key();
        if (isEnd) {
            rangeEnd = day;
        } else {
            rangeStart = day;
            rangeEnd = null;
        }
        invalidate();
        if (rangeSelectListener != null) {
            rangeSelectListener.onCalendarRangeSelect(day, isEnd);
        }
    }

    private boolean isIntercepted(Calendar day) {
        return interceptListener != null && interceptListener.onCalendarIntercept(day);
    }

    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private float headerHeight() {
        return dp(32);
    }

    private float cellHeight() {
        return dp(44);
    }

    private Calendar dayAt(float x, float y) {
        if (y < headerHeight()) {
            return null;
        }
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - headerHeight()) / cellHeight());
        int day = row * 7 + column - firstColumn() + 1;
        if (column < 0 || column > 6 || day < 1 || day > daysInMonth()) {
            return null;
        }
        return new Calendar(shownYear, shownMonth, day);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(Math.round(dp(320)), widthMeasureSpec);
        int height = resolveSize(Math.round(headerHeight() + ROWS * cellHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textOffset = -(fm.ascent + fm.descent) / 2f;

        textPaint.setColor(Color.GRAY);
        textPaint.setFakeBoldText(false);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * i + cellWidth / 2f, headerHeight() / 2f + textOffset, textPaint);
        }

        int first = firstColumn();
        int days = daysInMonth();
        float radius = Math.min(cellWidth, cellHeight()) / 2f - dp(3);
        for (int d = 1; d <= days; d++) {
            Calendar day = new Calendar(shownYear, shownMonth, d);
            int cell = first + d - 1;
            float cx = cellWidth * (cell % 7) + cellWidth / 2f;
            float cy = headerHeight() + cellHeight() * (cell / 7) + cellHeight() / 2f;
            int key = day.key();
            boolean endpoint = (rangeStart != null && key == rangeStart.key())
                    || (rangeEnd != null && key == rangeEnd.key());
            boolean inside = rangeStart != null && rangeEnd != null
                    && key > rangeStart.key() && key < rangeEnd.key();
            if (endpoint) {
                fillPaint.setColor(COLOR_ACCENT);
                canvas.drawCircle(cx, cy, radius, fillPaint);
            } else if (inside) {
                fillPaint.setColor(COLOR_RANGE);
                canvas.drawRect(cx - cellWidth / 2f, cy - radius, cx + cellWidth / 2f, cy + radius, fillPaint);
            }
            boolean today = shownYear == curYear && shownMonth == curMonth && d == curDay;
            if (endpoint) {
                textPaint.setColor(Color.WHITE);
            } else if (key < minKey || key > maxKey || isIntercepted(day)) {
                textPaint.setColor(Color.LTGRAY);
            } else if (today) {
                textPaint.setColor(COLOR_ACCENT);
            } else {
                textPaint.setColor(Color.BLACK);
            }
            textPaint.setFakeBoldText(today);
            canvas.drawText(String.valueOf(d), cx, cy + textOffset, textPaint);
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float sp(float value) {
        return value * getResources().getDisplayMetrics().scaledDensity;
    }

    public interface OnCalendarInterceptListener {

        /** True when the day may not be selected. */
        boolean onCalendarIntercept(Calendar calendar);

        /** An intercepted day was tapped. */
        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {

        void onMonthChange(int year, int month);
    }

    public interface OnCalendarRangeSelectListener {

        /** A day outside the range set by setRange was tapped. */
        void onCalendarSelectOutOfRange(Calendar calendar);

        /** Part of the listener's contract; this stand-in sets no limit on a range's length, so it is never called. */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        /** A range start (isEnd false) or end (isEnd true) was selected. */
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }
}
