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
     * Same request and callbacks as OrderFaBuPersenter.getServiceMachineData. A change in one
     * should be mirrored in the other.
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
                    // Run after the base error handling, so the view still gets a dedicated
                    // failure signal.
                    baseView.showServiceMachineDataFail();
                }
            }
        });
    }


}
