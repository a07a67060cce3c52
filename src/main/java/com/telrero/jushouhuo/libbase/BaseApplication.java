/*
 * Sets up shared libraries in two public stages: initAhead prepares toasts, routing and each
 * module's early init; initLow records map privacy consent, then runs each module's late init.
 * onCreate runs neither stage.
 */
package com.telrero.jushouhuo.libbase;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.hjq.toast.Toaster;

public class BaseApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 提前初始化
     */
    public void initAhead(){
        // Set up before the module callbacks so module code can use toasts and routing.
        Toaster.init(this);
        //路由
        initARouter();
        //初始化
        ModuleLifecycleConfig.getInstance().initModuleAhead(this);
    }

    /**
     * 低优先级初始化
     */
    public void initLow(){

        // These privacy flags come before module low init, where modules may create AMap clients.
        AMapLocationClient.updatePrivacyShow(this,true,true);
        AMapLocationClient.updatePrivacyAgree(this,true);
        ServiceSettings.updatePrivacyShow(this,true,true);
        ServiceSettings.updatePrivacyAgree(this,true);

        ModuleLifecycleConfig.getInstance().initModuleLow(this);
    }

    //初始化路由
    private void initARouter(){
        ARouter.init(this);
    }
}
