/*
 * Static settings: host names, base and picture URLs built from the first host, the response codes
 * that count as success, and a mutable platform value. BaseObserver reads the platform value to
 * choose which login screen to open.
 */
package com.telrero.jushouhuo.libbase.network;

public class BaseContent {
    public static int basecodeo0 = 0;
    public static int basecodeo1 = 1;
    public static int basecodeo200 = 200;
    public static String Host_First = "backend.example";
    public static String Host_Base = "backend.example";
    public static String Ws_Host = "203.0.113.10";
    /**
     * Concatenated once when the class loads, so changing Host_First later leaves this URL as it
     * was.
     */
    public static String mBaseUrl = "https://" + Host_First;
    public static String mBasePicUrl = "https://" + Host_First;
    public static String platform = "1";

    public static String getBaseUrl() {
        return mBaseUrl;
    }

    /**
     * Example: codes 0, 1 and 200 return true; 401 or 500 returns false.
     */
    public static Boolean getIsTrueCode(int code) {
        if (code == basecodeo1 || code == basecodeo200 || code == basecodeo0) {
            return true;
        } else {
            return false;
        }
    }

    public static String getPlatform() {
        return platform;
    }

    public static void setPlatform(String s) {
        BaseContent.platform = s;
    }
}
