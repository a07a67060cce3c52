/*
 * Keeps one lazily built wrapper that fetches the login module's LoginProvider through ARouter
 * once, in its constructor, and forwards login navigation to it; ARouter must be initialised
 * before the first getInstance call.
 */
package com.telrero.jushouhuo.libbase.router.login;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telrero.jushouhuo.libbase.router.RouterPath;

/**
 * 描述: 具体使用 LoginProvider 接口的地方封装一层,方便调用,不至于每次都写一堆只使用一次的代码
 */
public class S365LoginProviderImplWrap {

    @Autowired(name = RouterPath.JUSHOUHUO_LOGIN)
    LoginProvider loginProvider;

    private S365LoginProviderImplWrap() {
        ARouter.getInstance().inject(this);
    }

    private static final class S365LoginProviderImplWrapHolder {
        private static final S365LoginProviderImplWrap instance = new S365LoginProviderImplWrap();
    }

    public static S365LoginProviderImplWrap getInstance() {
        return S365LoginProviderImplWrapHolder.instance;
    }

    /**
     * 跳转登录
     */
    public void routerLoginActivity() {
        // A null provider or any exception from it is printed and swallowed, so callers get no
        // sign that nothing opened.
        try {
            loginProvider.startActivityToLogin();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
