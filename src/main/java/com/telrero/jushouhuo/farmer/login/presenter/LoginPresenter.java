/*
 * Submits a username-and-password login through the ApiServer service and forwards the LoginBean
 * response to LoginView.onLoginResult. The type and keeplogin strings pass through unchanged. The
 * request and its BaseObserver are handed to addDisposable, so the base presenter holds the
 * subscription.
 */
package com.telrero.jushouhuo.farmer.login.presenter;

import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.login.bean.LoginBean;
import com.telrero.jushouhuo.farmer.login.view.LoginView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(LoginView baseView) {
        super(baseView);
    }

    public void loginForResult(String username , String password, String type, String keeplogin){
        addDisposable(
                ApiRetrofit.getInstance(ApiServer.class).loginForResult(username,password,type,keeplogin),
                new BaseObserver<LoginBean>(baseView, " ") {

                    @Override
                    public void onSuccess(BaseModel<LoginBean> msg) {
                        // Skips delivery when baseView is null, so a response that arrives late
                        // never calls into a missing view.
                        if (baseView!= null){
                            baseView.onLoginResult(msg);
                        }
                    }
                }
        );
    }
}
