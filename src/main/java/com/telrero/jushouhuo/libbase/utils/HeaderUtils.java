/*
 * Builds the common request headers, with app, device and version details plus the stored token,
 * but only for the app's own hosts or when forced. Callers can also merge in or replace them. The
 * host is matched against BaseContent's values both directly and by its top private domain.
 */
package com.telrero.jushouhuo.libbase.utils;

import android.net.Uri;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.net.InternetDomainName;
import com.telrero.jushouhuo.libbase.network.BaseContent;

import java.util.HashMap;
import java.util.Map;

public class HeaderUtils {
    public static Map<String, String> hashHeaders(String url){
      return hashHeaders( url,false);
    }
    /**
     * 判断是否本域名下的请求，不是则不添加
     *
     * @param url
     * @return
     */
    public static Map<String, String> hashHeaders(String url,boolean isRegister ) {
        // A URL with no host gives an empty host, whose main host is also empty.
        Uri uri = Uri.parse(url);
        String host = "";
        if (uri.getHost() == null)
            host = "";
        else
            host = uri.getHost();
        LogUtils.i("host=" + host);
        Map<String, String> maps = new HashMap<>();
        // isRegister skips both host checks; otherwise any subdomain whose top private domain
        // equals Host_First also passes.
        if (isRegister||BaseContent.Host_Base.equals(host) || getMainHost(host).equals(BaseContent.Host_First)) {
            maps.put("App", "android");
            maps.put("Model", getModel());
            maps.put("Build", AppUtils.getAppVersionName());
            maps.put("Version", AppUtils.getAppVersionCode() + "");
            maps.put("platform", BaseContent.getPlatform());
            maps.put("type", BaseContent.getPlatform());
            // 日志中不输出 token
            LogUtils.e(maps);
            // The token header is added only when a token is stored.
            if (SPStaticUtils.contains("token"))
                maps.put("token", SPStaticUtils.getString("token"));
        }
        return maps;
    }

    /**
     * Entries in headerMap overwrite default headers that have the same key.
     */
    public static Map<String, String> addHeaders(String url, Map<String, String> headerMap) {
        Map<String, String> maps = hashHeaders(url);
        if (headerMap != null && headerMap.size() > 0)
            maps.putAll(headerMap);
        return maps;
    }

    /**
     * Ignores url and the default headers, and returns a new copy of headerMap, or an empty map
     * for null or empty input.
     */
    public static Map<String, String> replaceHeaders(String url, Map<String, String> headerMap) {
        Map<String, String> maps = new HashMap<>();
        if (headerMap != null && headerMap.size() > 0)
            maps.putAll(headerMap);
        return maps;
    }


    /**
     * 获取顶级域名
     *
     * @param host
     * @return
     */
    public static String getMainHost(String host) {
        // Uses the public suffix list, e.g. a.b.example.co.uk gives example.co.uk; invalid names
        // and hosts with no private domain make Guava throw, which gives an empty string.
        String domain = "";
        try {
            InternetDomainName topPrivateDomain = InternetDomainName.from(host).topPrivateDomain();
            domain = topPrivateDomain.toString();
        } catch (Exception e) {
        }
        return domain;
    }

    /**
     * Each Build field is read on its own and keeps its empty or zero default if reading fails,
     * giving e.g. "brand;model;sdk:30".
     */
    public static String getModel() {
        String MODEL = "";
        String BRAND = "";
        int SDK_INT = 0;
        try {
            MODEL = Build.MODEL;
        } catch (Exception e) {

        }
        try {
            BRAND = Build.BRAND;
        } catch (Exception e) {

        }
        try {
            SDK_INT = Build.VERSION.SDK_INT;
        } catch (Exception e) {

        }
        return BRAND + ";" + MODEL + ";sdk:" + SDK_INT;
    }


}
