/*
 * Runs three payment-related requests and passes each successful response straight to the matching
 * OrderPayView method. No observer overrides onError, so failures are left to BaseObserver and the
 * view gets no failure callback. Each success callback checks baseView for null before using it.
 */
package com.telrero.jushouhuo.farmer.order.presenter;

import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.order.bean.ServiceInfoBean;
import com.telrero.jushouhuo.farmer.order.view.OrderPayView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

import java.util.HashMap;

public class OrderPayPresenter extends BasePresenter<OrderPayView> {

    public OrderPayPresenter(OrderPayView baseView) {
        super(baseView);
    }

    /**
     * 支付成功回调
     *
     */
    public void payForResult(HashMap<String, Object> params) {
        // The params map is sent as the caller built it, and the response is forwarded whole
        // without checking its code.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).payForResult(params), new BaseObserver<Object>(baseView, " ") {
            @Override
            public void onSuccess(BaseModel<Object> response) {
                if (baseView != null) {
                    baseView.payForResultSuccess(response);
                }
            }
        });
    }

    /**
     * 获取支付信息
     */
    public void payment(String order_no, String pay_code) {
        // order_no and pay_code go to ApiServer.payment unchanged. The string model that comes
        // back is handed to the view as it is.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).payment(order_no, pay_code), new BaseObserver<String>(baseView, " ") {
            @Override
            public void onSuccess(BaseModel<String> stringBaseModel) {
                if (baseView != null) {
                    baseView.payment(stringBaseModel);
                }
            }
        });
    }

    /**
     * 获取订单界面信息
     */
    public void getServiceInfo(HashMap<String, Object> params) {
        // Passes false as the second BaseObserver argument, as the list and detail loads in these
        // presenters do. The submit calls pass " " instead.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getServiceInfo(params), new BaseObserver<ServiceInfoBean>(baseView, false) {
            @Override
            public void onSuccess(BaseModel<ServiceInfoBean> response) {
                if (baseView != null) {
                    baseView.refreshServiceInfoData(response);
                }
            }
        });
    }

}
