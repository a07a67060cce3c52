/*
 * Fetches service details and submits service completion through the ApiServer client built by
 * ApiRetrofit, handing each successful reply to the attached SubOrderView. Each call registers its
 * request with addDisposable together with a BaseObserver subclass. The callbacks skip delivery
 * whenever baseView is null.
 */
package com.telrero.jushouhuo.farmer.order.presenter;

import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.order.bean.ServiceInfoBean;
import com.telrero.jushouhuo.farmer.order.view.SubOrderView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

import java.util.HashMap;

public class SubOrderPersenter extends BasePresenter<SubOrderView> {
    public SubOrderPersenter(SubOrderView view) {
        super(view);
    }

    public void getServiceInfo(HashMap<String, Object> param) {
        // Success goes to orderStatus with the parsed ServiceInfoBean. Failures are left to
        // BaseObserver, because only onSuccess is overridden.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getServiceInfo(param), new BaseObserver<ServiceInfoBean>(baseView, false) {
            @Override
            public void onSuccess(BaseModel<ServiceInfoBean> response) {
                if (baseView != null) {
                    baseView.orderStatus(response);
                }
            }
        });

    }

    public void commitServiceFinish(HashMap<String, Object> param) {
        // The reply carries an untyped Object payload and goes to commitServiceFinishResult. The
        // single-space string is passed to BaseObserver as given.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).commitServiceFinish(param), new BaseObserver<Object>(baseView, " ") {
            @Override
            public void onSuccess(BaseModel<Object> response) {
                if (baseView != null) {
                    baseView.commitServiceFinishResult(response);
                }

            }
        });


    }

}
