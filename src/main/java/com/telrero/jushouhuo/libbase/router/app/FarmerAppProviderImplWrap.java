/*
 * Keeps one lazily built instance that fetches the farmer module's FarmerAppProvider through
 * ARouter once, in its constructor, and forwards login navigation to it; ARouter must be
 * initialised before the first getInstance call.
 */
package com.telrero.jushouhuo.libbase.router.app;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telrero.jushouhuo.libbase.router.RouterPath;

/**
 * 描述: 具体使用 FarmerAppProvider 接口的地方封装一层,方便调用,不至于每次都写一堆只使用一次的代码
 */
public class FarmerAppProviderImplWrap {

    @Autowired(name = RouterPath.JUSHOUHUO_FARMER_APP)
    FarmerAppProvider farmerAppProvider;

    private FarmerAppProviderImplWrap() {
        ARouter.getInstance().inject(this);
    }

    private static final class FarmerAppProviderImplWrapHolder {
        private static final FarmerAppProviderImplWrap instance = new FarmerAppProviderImplWrap();
    }

    public static FarmerAppProviderImplWrap getInstance() {
        return FarmerAppProviderImplWrapHolder.instance;
    }


    /**
     * 跳转登录
     */
    public void routerLoginActivity() {
        // A null provider or any exception it throws is only printed, so this call never fails but
        // may open nothing.
        try {
            farmerAppProvider.startActivityToLogin();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
