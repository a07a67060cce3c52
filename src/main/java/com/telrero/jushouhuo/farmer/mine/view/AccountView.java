/*
 * BaseView callback that receives the result of a user password edit as a BaseModel.
 */
package com.telrero.jushouhuo.farmer.mine.view;

import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface AccountView extends BaseView {
        void editUserPassword(BaseModel<Object> model);
}
