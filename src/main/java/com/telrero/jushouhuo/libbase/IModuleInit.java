/*
 * Two-stage startup hooks a module implements, each given the Application.
 */
package com.telrero.jushouhuo.libbase;

import android.app.Application;

public interface IModuleInit {

    /**
     * 初始化模块 启动
     */
    void onInitAhead(Application application);
    void onInitLow(Application application);
}
