/*
 * Loads one page of nearby service types for a ServiceNowView, sending location, crop and service
 * filters to the server as strings. The request goes through addDisposable with a BaseObserver.
 * The view then hears of either a list of ServiceMachineBean, the type ServiceNowMachineAdapter
 * displays, or a failure.
 */
package com.telrero.jushouhuo.farmer.order.presenter;

import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.order.bean.ServiceMachineBean;
import com.telrero.jushouhuo.farmer.order.view.ServiceNowView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

import java.util.List;

public class ServiceNowPresenter extends BasePresenter<ServiceNowView> {


    public ServiceNowPresenter(ServiceNowView baseView) {
        super(baseView);
    }

    /**
     * All six arguments go to the server unchanged. page is a string, so the caller converts a
     * page number such as 2 to "2".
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
                // The view learns of the failure only after the base handling in super.onError.
                super.onError(e);
                if (baseView != null){
                    baseView.showServiceMachineDataFail();
                }
            }
        });
    }


}
