/*
 * Holds the web addresses the app opens in web views: article pages chosen by numeric id, and
 * routes inside the H5 shop. Each string is built once, at class initialization, by prefixing
 * BaseContent.getBaseUrl(), so a base URL that changes later is not seen.
 */
package com.telrero.jushouhuo.farmer;

import com.telrero.jushouhuo.libbase.network.BaseContent;

public class AppWebUrl {
    /*
     * 服务相关
     * */
    public static String SERVICE_RZFW = BaseContent.getBaseUrl() + "/api/wanlshop/article/details?id=2";//认证服务
    public static String SERVICE_SYXY = BaseContent.getBaseUrl() + "/api/wanlshop/article/details?id=3";//使用协议
    public static String SERVICE_YSXY = BaseContent.getBaseUrl() + "/api/wanlshop/article/details?id=4";//隐私协议
    public static String SERVICE_FWXZ = BaseContent.getBaseUrl() + "/api/wanlshop/article/details?id=5";//服务须知
    public static String SERVICE_FWXY = BaseContent.getBaseUrl() + "/api/wanlshop/article/details?id=6";//服务协议
    public static String SERVICE_LXWM = BaseContent.getBaseUrl() + "/api/wanlshop/article/details?id=7";//联系我们
    public static String SERVICE_GYWM = BaseContent.getBaseUrl() + "/api/wanlshop/article/details?id=8";//关于我们


    /*
     * 商城
     * */
    public static String SHOP_INDEX = BaseContent.getBaseUrl() + "/shop/h5/index.html#/pages/index";//商城首页
    /**
     * Text after '#' is a route read by the H5 page itself and is not sent to the server, so every
     * shop entry loads the same index.html.
     */
    public static String SHOP_SHDZ = BaseContent.getBaseUrl() + "/shop/h5/index.html#/pages/user/address/address";//商城收货地址
    public static String SHOP_ORDER = BaseContent.getBaseUrl() + "/shop/h5/index.html#/pages/user/order/order";//商城订单
}
