package com.telrero.jushouhuo.farmer.order.presenter;

import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.order.bean.ServiceMachineBean;
import com.telrero.jushouhuo.farmer.order.view.OrderFaBuView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

import java.util.HashMap;
import java.util.List;

/**
 * @Description 提交订单
 */
public class OrderFaBuPersenter extends BasePresenter<OrderFaBuView> {
    public OrderFaBuPersenter(OrderFaBuView baseView) {
        super(baseView);
    }

    /**
     * Submits an appointment order. SubSuccess fires only when the response code is 1. Any other
     * code on a successful response produces no view callback.
     */
    public void ComitYyOrder(HashMap<String, Object> params) {
        // The " " argument is passed to BaseObserver in place of false, unlike the data loads in
        // this file.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).submitService(params), new BaseObserver<String>(baseView," ") {
            @Override
            public void onSuccess(BaseModel<String> stringBaseModel) {
                if (stringBaseModel.getCode() == 1){
                    baseView.SubSuccess(stringBaseModel);
                }

            }

            @Override
            public void onError(Throwable e) {
                // Only the base error handling runs. The view gets no failure callback of its own.
                super.onError(e);
            }
        });
    }


    /**
     * Loads service types near the given location. The coordinates and area are passed through
     * unchanged as strings.
     */
    public void getServiceMachineData(String token, String current_lat, String current_lng,
                                      String area_lat, String area_lng, String area) {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getServiceMachineData(token, current_lat, current_lng,
                area_lat, area_lng, area), new BaseObserver<List<ServiceMachineBean>>(baseView, false) {
            @Override
            public void onSuccess(BaseModel<List<ServiceMachineBean>> listBaseModel) {
                if (baseView != null){
                    baseView.showServiceMachineData(listBaseModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (baseView != null){
                    // Lets the view leave its loading state or show empty when the request fails.
                    baseView.showServiceMachineDataFail();
                }
            }
        });
    }


}
