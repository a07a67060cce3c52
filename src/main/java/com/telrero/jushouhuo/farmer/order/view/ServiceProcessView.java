/*
 * Callbacks for the screen where service is in progress: the result of committing completion,
 * refreshed service details, and the String reply to an immediate service submission.
 */
package com.telrero.jushouhuo.farmer.order.view;

import com.telrero.jushouhuo.farmer.order.bean.ServiceInfoBean;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface ServiceProcessView extends BaseView {
    void commitServiceFinishResult(BaseModel<Object> response);
    void refreshServiceInfoData(BaseModel<ServiceInfoBean> response);

    void submitServiceNowSuccess(BaseModel<String> response);
}
