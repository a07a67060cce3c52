/*
 * Sends a new service order and loads nearby service types, passing each result to an
 * OrderFaBuView. Each method builds its request from ApiRetrofit.getInstance(ApiServer.class) and
 * registers it with an anonymous BaseObserver through addDisposable. Results arrive only in the
 * observer's callbacks, after the method has returned. The two methods don't depend on each other
 * and may be called in any order.
 */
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
     * Only a response with code 1 reaches SubSuccess; any other code ends here with no view
     * callback. Errors get only BaseObserver's own handling through super.onError.
     */
    public void ComitYyOrder(HashMap<String, Object> params) {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).submitService(params), new BaseObserver<String>(baseView," ") {
            @Override
            public void onSuccess(BaseModel<String> stringBaseModel) {
                if (stringBaseModel.getCode() == 1){
                    baseView.SubSuccess(stringBaseModel);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * Loads one page of service types near the given location, filtered by crop and service. All
     * values are passed through unchanged as strings.
     */
    public void getServiceMachineData(String page, String latitude, String longitude,
                                      String crop_id, String service_id, String service_name) {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getServiceMachineData(page, latitude, longitude,
                crop_id, service_id, service_name), new BaseObserver<List<ServiceMachineBean>>(baseView, false) {
            @Override
            public void onSuccess(BaseModel<List<ServiceMachineBean>> listBaseModel) {
                if (baseView != null){
                    baseView.showServiceMachineData(listBaseModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first. The view then gets showServiceMachineDataFail, so
                // it learns that no list will arrive for this request.
                super.onError(e);
                if (baseView != null){
                    baseView.showServiceMachineDataFail();
                }
            }
        });
    }


}
