package com.telrero.jushouhuo.libbase.router;

/**
 * 用于存放例如:   login  farm_machine 等多个模块的路由表, 内容较多时考虑单独存放到一个文件,方面管理
 */
public class RouterPath {

    /**
     * 登陆模块
     */
    public static final String JUSHOUHUO_LOGIN = "/jushouhuo/login";

    /**
     * farmer 模块
     */
    public static final String JUSHOUHUO_FARMER_APP = "/jushouhuo/farmer/app";

    /**
     * farm machine 模块
     */
    public static final String JUSHOUHUO_FARMMACHINE_APP = "/jushouhuo/farmmachine/app";
}
