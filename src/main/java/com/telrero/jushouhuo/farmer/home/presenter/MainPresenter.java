/*
 * Presenter for MainView that sends one request, bindUserOnline, and forwards its BaseModel
 * response to the view when the call succeeds.
 */
package com.telrero.jushouhuo.farmer.home.presenter;

import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.home.bean.BindUserModel;
import com.telrero.jushouhuo.farmer.home.view.MainView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public class MainPresenter extends BasePresenter<MainView> {
    public MainPresenter(MainView baseView) {
        super(baseView);
    }

    /**
     * Binds the socket's client id to the logged-in user; the view gets the whole response and
     * checks its code itself.
     */
    public void bindUserOnline(String clientId){
        // clientId goes into the request as given; no null or empty check is made here.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).bindUserOnline(clientId),
                new BaseObserver<BindUserModel>(baseView,false) {
                    @Override
                    public void onSuccess(BaseModel<BindUserModel> baseModel) {
                        // Nothing reaches the view if the request fails, because only onSuccess is
                        // overridden here; failures are left to BaseObserver's own handling.
                        if (baseView != null) {
                            baseView.bindUserOnline(baseModel);
                        }
                    }
                });
    }
}
