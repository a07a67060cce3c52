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
     * Sends identity-card number, real name and mobile as given; the view checks the returned
     * code.
     */
    public void applyAuth(String id_card, String realname, String mobile) {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).applyAuth(id_card, realname, mobile), new BaseObserver<Object>(baseView, " ") {
            @Override
            public void onSuccess(BaseModel<Object> baseModel) {
                // Skipped when the view has been detached.
                if (baseView != null) {
                    baseView.applyAuth(baseModel);
                }
            }
        });
    }
}
