/*
 * Click throttle with one process-wide timestamp shared by every caller, so a tap on one button
 * also holds back another for a second.
 */
package com.telrero.jushouhuo.libbase.utils;

import android.os.SystemClock;

/**
 * @ClassName FastClickUtil
 * @Description 防止重复点击：距上一次放行超过 MIN_DELAY_TIME 才放行
 */

public class FastClickUtil {

    /**
     * 两次放行之间的最短间隔
     */
    private static final int MIN_DELAY_TIME = 1000;

    /**
     * 上一次放行的时间，-1 表示还没有放行过
     */
    private static long lastClickTime = -1;

    /**
     * @return true 放行（并记下这次的时间），false 点击太快
     */
    public static boolean isFastClick() {
        long currentClickTime = SystemClock.elapsedRealtime();
        // The first call always passes through the -1 check. With calls at 5000, 5600 and 6000 ms,
        // the first and third pass and the second returns false.
        if (lastClickTime < 0 || currentClickTime - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = currentClickTime;
            return true;
        }
        return false;
    }
}
