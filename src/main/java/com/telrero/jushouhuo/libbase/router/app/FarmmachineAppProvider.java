package com.telrero.jushouhuo.libbase.router.app;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 描述: 农机模块的模块间IProvider 接口
 */
public interface FarmmachineAppProvider extends IProvider {

    /**
     * 跳转登录页面
     */
    void startActivityToLogin();
}
