/*
 * Presenter for SelectServiceView with one method, getData, which sends a loginForResult request
 * with fixed arguments and registers it through addDisposable like the other presenters here.
 */
package com.telrero.jushouhuo.farmer.home.presenter;

import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.home.view.SelectServiceView;
import com.telrero.jushouhuo.farmer.login.bean.LoginBean;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public class SelectServicePersenter extends BasePresenter<SelectServiceView> {
    public SelectServicePersenter(SelectServiceView baseView) {
        super(baseView);
    }

    public void getData() {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).loginForResult("","","","1"),
                new BaseObserver<LoginBean>(baseView,"") {
                    @Override
                    public void onSuccess(BaseModel<LoginBean> baseModel) {
                    }
                });
    }
}
