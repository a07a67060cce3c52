package com.telrero.jushouhuo.farmer;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.telrero.jushouhuo.farmer";
    public static final String BUILD_TYPE = "release";
    public static final String AUTH_SECRET = "YOUR_AUTH_SECRET";
    public static final boolean NeedLogger = true;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.1.0";
}
