/*
 * Callbacks for the payment screen: the payment reply with a String payload, the pay result, and
 * refreshed service details.
 */
package com.telrero.jushouhuo.farmer.order.view;

import com.telrero.jushouhuo.farmer.order.bean.ServiceInfoBean;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface OrderPayView extends BaseView {
    void payment(BaseModel<String> response);

    void payForResultSuccess(BaseModel<Object> response);
    void refreshServiceInfoData(BaseModel<ServiceInfoBean> response);
}
