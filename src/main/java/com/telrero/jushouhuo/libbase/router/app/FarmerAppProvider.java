package com.telrero.jushouhuo.libbase.router.app;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 描述: 农户模块的模块间IProvider 接口
 */
public interface FarmerAppProvider extends IProvider {

    /**
     * 跳转登录的activity
     */
    void startActivityToLogin();
}
