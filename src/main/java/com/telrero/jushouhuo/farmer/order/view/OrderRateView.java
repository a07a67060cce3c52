/*
 * Receives the server's reply after a rating score is submitted, with an untyped payload.
 */
package com.telrero.jushouhuo.farmer.order.view;

import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface OrderRateView extends BaseView {
    void submitScoreResultSuccess(BaseModel<Object> response);
}
