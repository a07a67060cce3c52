/*
 * Delivers the service-machine list, or a signal that loading it failed, to the implementing
 * screen. OrderFaBuView declares the same two methods.
 */
package com.telrero.jushouhuo.farmer.order.view;

import com.telrero.jushouhuo.farmer.order.bean.ServiceMachineBean;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

import java.util.List;

public interface ServiceNowView extends BaseView {
    void showServiceMachineData(BaseModel<List<ServiceMachineBean>> response);
    void showServiceMachineDataFail();

}
