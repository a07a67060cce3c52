/*
 * Sends a real-name authentication request and forwards the full response model to
 * AuthenticationView while a view is present.
 */
package com.telrero.jushouhuo.farmer.mine.presenter;

import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.mine.view.AuthenticationView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public class AuthenticationPresenter extends BasePresenter<AuthenticationView> {
    public AuthenticationPresenter(AuthenticationView baseView) {
        super(baseView);
    }

    /**
     * Sends real name, identity-card number and agreement flag as given; the view checks the
     * returned code.
     */
    public void applyAuth(String realname, String idcard, String agree) {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).applyAuth(realname, idcard, agree), new BaseObserver<Object>(baseView, " ") {
            @Override
            public void onSuccess(BaseModel<Object> baseModel) {
                // The callback runs after the request completes, so the view is checked for null
                // first; with a null view the response is dropped.
                if (baseView != null) {
                    baseView.applyAuth(baseModel);
                }
            }
        });
    }
}
