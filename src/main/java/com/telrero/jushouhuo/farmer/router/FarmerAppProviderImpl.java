package com.telrero.jushouhuo.farmer.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telrero.jushouhuo.farmer.utils.ToActivityUtil;
import com.telrero.jushouhuo.libbase.router.RouterPath;
import com.telrero.jushouhuo.libbase.router.app.FarmerAppProvider;

/**
 * The farmer module's FarmerAppProvider, found by ARouter at RouterPath.JUSHOUHUO_FARMER_APP;
 * libbase reaches the login screen through it (HTTP 401, the web bridge's toLoginPage).
 */
@Route(path = RouterPath.JUSHOUHUO_FARMER_APP)
public class FarmerAppProviderImpl implements FarmerAppProvider {

    /**
     * Nothing to set up; ARouter calls this once, when the provider is first looked up.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void startActivityToLogin() {
        // This also removes the stored token and user id, so it ends the session rather than only
        // changing screen.
        ToActivityUtil.toLoginActivity();
    }
}
