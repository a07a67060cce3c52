package com.telrero.jushouhuo.libbase.router.login;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 描述: LoginModule 模块间通讯的IProvider 接口
 */
public interface LoginProvider extends IProvider {

    /**
     * 跳转登录 activity
     */
    void startActivityToLogin();
}
