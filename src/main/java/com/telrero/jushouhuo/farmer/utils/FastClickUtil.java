package com.telrero.jushouhuo.farmer.utils;

/**
 * Guards against repeated taps.
 */
public class FastClickUtil {

    // 两次点击的最小间隔
    private static final int MIN_DELAY_TIME = 500;
    /**
     * Static, so a single timer is shared by every guarded button in the app.
     */
    private static long lastClickTime;

    /**
     * Returns true when the click is allowed, i.e. at least MIN_DELAY_TIME has passed since the
     * last allowed click, and then counts this click as the last one.
     */
    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime < MIN_DELAY_TIME) {
            return false;
        }
        // Only an allowed tap resets the timer. With taps every 400 ms, every other tap passes.
        lastClickTime = currentClickTime;
        return true;
    }
}
