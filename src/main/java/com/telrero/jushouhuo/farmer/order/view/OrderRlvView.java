/*
 * Callbacks for an order list: the loaded list or a signal that loading failed, plus the success
 * or failure of a score submission for one item.
 */
package com.telrero.jushouhuo.farmer.order.view;

import com.telrero.jushouhuo.farmer.order.bean.OrderRlvBean;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

import java.util.List;

public interface OrderRlvView extends BaseView {
    void showOrderRlvData(BaseModel<List<OrderRlvBean>> response);

    void showOrderRlvDataFail();

    /**
     * Passes back the row position and the item the score was submitted for, along with the reply.
     */
    void submitScoreResultSuccess(int position,OrderRlvBean itemBean,BaseModel<Object> response);
    void submitScoreResultFail(int position,OrderRlvBean itemBean);
}
