/*
 * Submits an order rating and passes the server's reply to an OrderRateView.
 */
package com.telrero.jushouhuo.farmer.order.presenter;

import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.order.view.OrderRateView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

import java.util.HashMap;

public class OrderRatePresenter extends BasePresenter<OrderRateView> {


    public OrderRatePresenter(OrderRateView baseView) {
        super(baseView);
    }

    public void submitScoreResult(HashMap<String, Object> params) {
        // The params map is sent unchanged, and the reply is forwarded without checking its code.
        // A failure gets no view callback beyond BaseObserver's own handling.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).submitScoreResult(params), new BaseObserver<Object>(baseView, " ") {
            @Override
            public void onSuccess(BaseModel<Object> response) {
                if (baseView != null) {
                    baseView.submitScoreResultSuccess(response);
                }
            }
        });
    }
}
