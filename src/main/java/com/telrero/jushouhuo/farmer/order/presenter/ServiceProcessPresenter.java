/*
 * Covers three requests for one service order: submitting it, loading its details and marking it
 * finished. Each forwards the server's reply to a ServiceProcessView. Every method registers its
 * request through addDisposable with a BaseObserver whose success callback checks baseView for
 * null. None overrides onError, so failures produce no view callback.
 */
package com.telrero.jushouhuo.farmer.order.presenter;

import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.order.bean.ServiceInfoBean;
import com.telrero.jushouhuo.farmer.order.view.ServiceProcessView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

import java.util.HashMap;

public class ServiceProcessPresenter extends BasePresenter<ServiceProcessView> {


    public ServiceProcessPresenter(ServiceProcessView baseView) {
        super(baseView);
    }

    public void submitServiceNow(HashMap<String, Object> params) {
        // Uses the same submitService endpoint as OrderFaBuPersenter.ComitYyOrder but forwards
        // every successful model whatever its code, so the view must check the code itself.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).submitService(params),
                new BaseObserver<String>(baseView, " ") {
                    @Override
                    public void onSuccess(BaseModel<String> model) {
                        if (baseView != null) {
                            baseView.submitServiceNowSuccess(model);
                        }
                    }
                });
    }

    /**
     * 获取订单信息
     */
    public void getServiceInfo(HashMap<String, Object> params) {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getServiceInfo(params), new BaseObserver<ServiceInfoBean>(baseView, false) {
            @Override
            public void onSuccess(BaseModel<ServiceInfoBean> response) {
                if (baseView != null) {
                    baseView.refreshServiceInfoData(response);
                }
            }
        });
    }

    /**
     * 服务完成-提交
     */
    public void commitServiceFinish(HashMap<String, Object> params) {
        // The reply is typed Object and passed on whole, so the view decides how to read it.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).commitServiceFinish(params), new BaseObserver<Object>(baseView, " ") {
            @Override
            public void onSuccess(BaseModel<Object> response) {
                if (baseView != null) {
                    baseView.commitServiceFinishResult(response);
                }
            }
        });
    }
}
