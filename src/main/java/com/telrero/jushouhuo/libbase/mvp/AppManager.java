/*
 * Keeps one list of open activities, fed by BaseActivity as each is created and destroyed, so
 * AppExit can finish them all at once.
 */
package com.telrero.jushouhuo.libbase.mvp;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName AppManager
 * @Description 应用中打开的 Activity 的栈（BaseActivity 创建时加入、销毁时移除），用于退出应用
 */

public class AppManager {

    private static AppManager instance;

    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        // The single instance is made on the first call and reused after that.
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 退出应用：结束所有打开的 Activity
     */
    public void AppExit(Context context) {
        // Loops over a copy, so removeActivity calls made during finishing cannot disturb the
        // iteration; activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
