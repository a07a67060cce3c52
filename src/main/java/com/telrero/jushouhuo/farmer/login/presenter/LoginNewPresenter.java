/*
 * Sends the three phone-login requests through the ApiServer Retrofit service: request a code,
 * sign in with mobile and code, and sign in with a token. Each response goes to the matching
 * LoginNewView callback. Every request is passed to addDisposable together with a BaseObserver
 * built on the same view, so the base presenter holds the subscription.
 */
package com.telrero.jushouhuo.farmer.login.presenter;

import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.login.bean.EmptyMsg;
import com.telrero.jushouhuo.farmer.login.bean.LoginBean;
import com.telrero.jushouhuo.farmer.login.view.LoginNewView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public class LoginNewPresenter extends BasePresenter<LoginNewView> {


    public LoginNewPresenter(LoginNewView baseView) {
        super(baseView);
    }

    public void loginForCode(String phone, String type) {
        // The response is typed BaseModel<EmptyMsg>, so the view gets the status fields with an
        // empty payload.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).loginForCode(phone, type), new BaseObserver<EmptyMsg>(baseView, " ") {
            @Override
            public void onSuccess(BaseModel<EmptyMsg> msg) {
                // The null check keeps a late response from calling into a view that is no longer
                // set; the same guard sits in each of the three callbacks.
                if (baseView != null) {
                    baseView.onLoginCodeResult(msg);
                }
            }
        });
    }

    public void loginNewForResult(String mobile, String code, String keeplogin) {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).loginNewForResult(mobile, code, keeplogin), new BaseObserver<LoginBean>(baseView, " ") {
            @Override
            public void onSuccess(BaseModel<LoginBean> msg) {
                if (baseView != null) {
                    baseView.loginNewForResult(msg);
                }
            }
        });
    }

    public void loginNewForDirect(String token, String keeplogin) {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).loginNewForDirect(token, keeplogin), new BaseObserver<LoginBean>(baseView, " ") {

            @Override
            public void onSuccess(BaseModel<LoginBean> msg) {
                if (baseView != null) {
                    baseView.loginNewForDirect(msg);
                }
            }
        });
    }
}
