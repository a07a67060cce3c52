/*
 * Receives the response of a service-selection request as an untyped model.
 */
package com.telrero.jushouhuo.farmer.home.view;

import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface SelectServiceView extends BaseView {
    void getData(BaseModel<Object> orderModel);
}
