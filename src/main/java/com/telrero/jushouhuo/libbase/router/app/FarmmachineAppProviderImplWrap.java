/*
 * Gives callers one shared wrapper around the farm machine module's FarmmachineAppProvider, looked
 * up through ARouter a single time when the instance is built; ARouter must be initialised before
 * the first getInstance call.
 */
package com.telrero.jushouhuo.libbase.router.app;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telrero.jushouhuo.libbase.router.RouterPath;

/**
 * 描述: 具体使用 FarmmachineAppProvider 接口的地方封装一层,方便调用,不至于每次都写一堆只使用一次的代码
 */
public class FarmmachineAppProviderImplWrap {

    @Autowired(name = RouterPath.JUSHOUHUO_FARMMACHINE_APP)
    FarmmachineAppProvider farmmachineAppProvider;

    private FarmmachineAppProviderImplWrap() {
        ARouter.getInstance().inject(this);
    }

    /**
     * The JVM creates instance on the first getInstance call, once and thread-safely, so injection
     * runs only once.
     */
    private static final class FarmmachineAppProviderImplWrapHolder {
        private static final FarmmachineAppProviderImplWrap instance = new FarmmachineAppProviderImplWrap();
    }

    public static FarmmachineAppProviderImplWrap getInstance() {
        return FarmmachineAppProviderImplWrapHolder.instance;
    }

    /**
     * 跳转登录
     */
    public void routerLoginActivity() {
        // If injection left the field null or the provider throws, the exception is printed and no
        // screen opens.
        try {
            farmmachineAppProvider.startActivityToLogin();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
