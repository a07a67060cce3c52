/*
 * Loads the order list and submits ratings for single orders, reporting both success and failure
 * of each to an OrderRlvView. Both requests are registered through addDisposable with a
 * BaseObserver. Every callback checks baseView for null before using it. The two methods don't
 * share state and may be called in any order.
 */
package com.telrero.jushouhuo.farmer.order.presenter;

import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.order.bean.OrderRlvBean;
import com.telrero.jushouhuo.farmer.order.view.OrderRlvView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class OrderRlvPresenter extends BasePresenter<OrderRlvView> {

    public OrderRlvPresenter(OrderRlvView baseView) {
        super(baseView);
    }

    public void getOrderRlvData(HashMap<String, Object> params) {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getOrderRlvData(params), new BaseObserver<List<OrderRlvBean>>(baseView, false) {
            @Override
            public void onSuccess(BaseModel<List<OrderRlvBean>> listBaseModel) {
                if (baseView != null) {
                    baseView.showOrderRlvData(listBaseModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first. The view then gets showOrderRlvDataFail, so it
                // learns that no list will arrive for this request.
                super.onError(e);
                if (baseView != null) {
                    baseView.showOrderRlvDataFail();
                }
            }
        });
    }

    /**
     * 评分请求
     */
    public void submitScoreResult(int position, OrderRlvBean orderRlvBean, HashMap<String, Object> params) {
        // position and orderRlvBean are captured by the observer and returned untouched on both
        // success and failure. The view can then update or restore the exact row that was rated,
        // even though the reply arrives later.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).submitScoreResult(params), new BaseObserver<Object>(baseView, " ") {
            @Override
            public void onSuccess(BaseModel<Object> response) {
                if (baseView != null) {
                    baseView.submitScoreResultSuccess(position, orderRlvBean, response);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (baseView != null) {
                    baseView.submitScoreResultFail(position, orderRlvBean);
                }
            }
        });
    }
}
