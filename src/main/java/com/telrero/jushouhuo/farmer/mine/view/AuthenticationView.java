/*
 * BaseView callback that receives the result of an authentication application as a BaseModel.
 */
package com.telrero.jushouhuo.farmer.mine.view;

import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface AuthenticationView extends BaseView {
        void applyAuth(BaseModel<Object> model);
}
