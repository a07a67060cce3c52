/*
 * Target of SubOrderPersenter: orderStatus receives the fetched service details and
 * commitServiceFinishResult receives the reply to a completion commit.
 */
package com.telrero.jushouhuo.farmer.order.view;

import com.telrero.jushouhuo.farmer.order.bean.ServiceInfoBean;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface SubOrderView extends BaseView {
    void orderStatus(BaseModel<ServiceInfoBean> response);
    void commitServiceFinishResult(BaseModel<Object> response);

}
