package com.telrero.jushouhuo.farmer.utils;

import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.telrero.jushouhuo.farmer.MainActivity;
import com.telrero.jushouhuo.farmer.login.LoginNewActivity;

/**
 * Opens the main screen or the login screen from anywhere. Callers do not finish their own screen,
 * so both start a new task and clear the old one.
 */
public class ToActivityUtil {

    /**
     * 跳转首页
     */
    public static void toMainActivity() {
        startClearTask(MainActivity.class);
    }

    /**
     * 跳转登录页: the stored token and user id are removed first, so the session ends.
     */
    public static void toLoginActivity() {
        SPStaticUtils.remove("token");
        SPStaticUtils.remove("user_id");
        startClearTask(LoginNewActivity.class);
    }

    private static void startClearTask(Class<?> cls) {
        Intent intent = new Intent(Utils.getApp(), cls);
        // NEW_TASK is required to start from the application context. CLEAR_TASK finishes every
        // activity of the old task, so Back cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Utils.getApp().startActivity(intent);
    }
}
