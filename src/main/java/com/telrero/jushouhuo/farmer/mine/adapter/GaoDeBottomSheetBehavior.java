/*
 * Each layout, the sheet is placed through the parent, three top offsets are derived from the
 * parent's and the sheet's heights, and the sheet is moved to the top that matches its state. A
 * ViewDragHelper is created on the first layout and drives both drags and settles. Touches pass
 * through onInterceptTouchEvent and onTouchEvent into the helper, then into dragCallback, which
 * clamps the top, reports the slide and picks a target on release. startSettling animates toward
 * that target frame by frame with SettleRunnable. The state field is shared by setState,
 * onLayoutChild and the callbacks.
 */
package com.telrero.jushouhuo.farmer.mine.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

/**
 * A bottom sheet with three resting positions: collapsed (only the top PEEK_HEIGHT_DP shows), half
 * expanded (its top at the middle of the parent) and expanded (all of it shows). It is set on a
 * direct child of a CoordinatorLayout with app:layout_behavior; the user drags it between the
 * positions and it settles at the nearest one, or the next one in the direction of a fling.
 */
public class GaoDeBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * Only STATE_HALF_EXPANDED is public; callers pass 3 or 4 to setState by value.
     */
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_SETTLING = 2;
    private static final int STATE_EXPANDED = 3;
    private static final int STATE_COLLAPSED = 4;
    public static final int STATE_HALF_EXPANDED = 6;

    private static final int PEEK_HEIGHT_DP = 64;

    /**
     * Told when the sheet changes state and while it moves.
     */
    public abstract static class BottomSheetCallback {

        public abstract void onStateChanged(View bottomSheet, int newState);

        /**
         * slideOffset is 0 when collapsed and 1 when expanded.
         */
        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    /**
     * A new sheet starts collapsed until setState says otherwise.
     */
    private int state = STATE_COLLAPSED;
    private final int peekHeight;
    private int expandedOffset;
    private int halfExpandedOffset;
    private int collapsedOffset;
    private ViewDragHelper viewDragHelper;
    private WeakReference<V> viewRef;
    private BottomSheetCallback callback;
    private boolean ignoreEvents;

    public GaoDeBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For example, on a density of 3.0 the peek is 192 px; the cast drops any fraction.
        peekHeight = (int) (PEEK_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The behavior of a view laid out by a CoordinatorLayout with this behavior.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> GaoDeBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Throws unless the view's layout params come from a CoordinatorLayout and carry this
        // behavior.
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof GaoDeBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with GaoDeBottomSheetBehavior");
        }
        return (GaoDeBottomSheetBehavior<V>) behavior;
    }

    public void setBottomSheetCallback(BottomSheetCallback callback) {
        this.callback = callback;
    }

    /**
     * Moves the sheet to a state: 3 expanded, 4 collapsed, 6 half expanded. Before the first layout
     * the sheet is simply laid out in that state.
     */
    public void setState(int state) {
        if (state == this.state) {
            return;
        }
        // Before the first layout, or once the view has been collected, the state is only stored;
        // the next onLayoutChild then places the sheet at it.
        if (viewRef == null || viewRef.get() == null) {
            this.state = state;
            return;
        }
        startSettling(viewRef.get(), state);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        int savedTop = child.getTop();
        parent.onLayoutChild(child, layoutDirection);
        int parentHeight = parent.getHeight();
        // Example: parent 2000, sheet 1500, peek 192 gives expanded 500, collapsed 1808 and half
        // min(1808, max(500, 1000)) = 1000. A sheet of 100 gives expanded 1900 and collapsed
        // max(1900, 1808) = 1900, so all three offsets are equal.
        expandedOffset = Math.max(0, parentHeight - child.getHeight());
        collapsedOffset = Math.max(expandedOffset, parentHeight - peekHeight);
        halfExpandedOffset = Math.min(collapsedOffset, Math.max(expandedOffset, parentHeight / 2));
        // parent.onLayoutChild has just put the sheet back at its laid-out top. While a drag or
        // settle is moving it, restoring the saved top keeps the motion from jumping.
        if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            ViewCompat.offsetTopAndBottom(child, savedTop - child.getTop());
        } else {
            ViewCompat.offsetTopAndBottom(child, getTopForState(state) - child.getTop());
        }
        // Created once; every later layout reuses the same helper bound to this parent.
        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create(parent, dragCallback);
        }
        // Refreshed on every layout, because setState, tryCaptureView and the callbacks all read
        // the sheet through it. The WeakReference does not keep the view alive.
        viewRef = new WeakReference<>(child);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!child.isShown() || viewDragHelper == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Only gestures that start on the sheet move it.
            ignoreEvents = !parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY());
        }
        // ignoreEvents is decided on ACTION_DOWN and holds for the whole gesture, until the next
        // down.
        return !ignoreEvents && viewDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // A gesture that began off the sheet is not fed to the helper here either.
        if (!child.isShown() || ignoreEvents || viewDragHelper == null) {
            return false;
        }
        viewDragHelper.processTouchEvent(event);
        return true;
    }

    private int getTopForState(int state) {
        if (state == STATE_EXPANDED) {
            return expandedOffset;
        } else if (state == STATE_HALF_EXPANDED) {
            return halfExpandedOffset;
        }
        return collapsedOffset;
    }

    private void startSettling(View child, int targetState) {
        // smoothSlideViewTo returns false when the sheet already sits at the target top; the state
        // is then set at once, with no animation.
        if (viewDragHelper.smoothSlideViewTo(child, child.getLeft(), getTopForState(targetState))) {
            setStateInternal(STATE_SETTLING);
            // Each frame, SettleRunnable steps the helper and posts itself again until the slide
            // ends.
            ViewCompat.postOnAnimation(child, new SettleRunnable(child, targetState));
        } else {
            setStateInternal(targetState);
        }
    }

    private void setStateInternal(int state) {
        // A repeated state is ignored, so the callback hears only real changes.
        if (this.state == state) {
            return;
        }
        this.state = state;
        V bottomSheet = viewRef.get();
        if (callback != null && bottomSheet != null) {
            callback.onStateChanged(bottomSheet, state);
        }
    }

    private void dispatchOnSlide(int top) {
        V bottomSheet = viewRef.get();
        if (callback != null && bottomSheet != null) {
            // Example: collapsed 1808, expanded 500, top 1000 gives 808 / 1308 ≈ 0.62. When all
            // offsets are equal the range is 0, and the offset is reported as 0 instead of
            // dividing by zero.
            int range = collapsedOffset - expandedOffset;
            callback.onSlide(bottomSheet, range == 0 ? 0f : (float) (collapsedOffset - top) / range);
        }
    }

    private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the sheet itself can be grabbed, and only after it has been laid out once.
            return viewRef != null && viewRef.get() == child;
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            // Only the start of a drag is reported here; settling and the final states are set by
            // startSettling and SettleRunnable.
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                setStateInternal(STATE_DRAGGING);
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            dispatchOnSlide(top);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int top = releasedChild.getTop();
            int targetState;
            // Screen y grows downward, so a negative velocity means an upward fling.
            if (yvel < 0) {
                // Flung up: the next position above.
                targetState = top > halfExpandedOffset ? STATE_HALF_EXPANDED : STATE_EXPANDED;
            } else if (yvel > 0) {
                // Flung down: the next position below.
                targetState = top < halfExpandedOffset ? STATE_HALF_EXPANDED : STATE_COLLAPSED;
            } else {
                // Let go: the nearest position.
                targetState = STATE_EXPANDED;
                // The comparisons are strict, so a tie keeps the higher position. With expanded
                // 500 and half 1000, a top of 750 is 250 from each and settles expanded.
                int distance = Math.abs(top - expandedOffset);
                if (Math.abs(top - halfExpandedOffset) < distance) {
                    targetState = STATE_HALF_EXPANDED;
                    distance = Math.abs(top - halfExpandedOffset);
                }
                if (Math.abs(top - collapsedOffset) < distance) {
                    targetState = STATE_COLLAPSED;
                }
            }
            startSettling(releasedChild, targetState);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps the sheet's top between the expanded and collapsed offsets, so it can neither
            // leave the screen nor sink below the peek.
            return Math.max(expandedOffset, Math.min(top, collapsedOffset));
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Returning the current left locks the sheet horizontally.
            return child.getLeft();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return collapsedOffset - expandedOffset;
        }
    };

    private class SettleRunnable implements Runnable {

        private final View view;
        private final int targetState;

        SettleRunnable(View view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            // continueSettling(true) moves the sheet to this frame's position and returns true
            // while it is still moving.
            if (viewDragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(view, this);
            } else {
                setStateInternal(targetState);
            }
        }
    }
}
