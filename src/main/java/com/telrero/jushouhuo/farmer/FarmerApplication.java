package com.telrero.jushouhuo.farmer;

import com.telrero.jushouhuo.libbase.BaseApplication;

/**
 * The farmer app's Application: runs the base's early and low-priority startup.
 */
public class FarmerApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // The base's onCreate runs first, then initAhead, then initLow.
        super.onCreate();
        initAhead();
        initLow();
    }
}
