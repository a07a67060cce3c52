/*
 * Receives the server's response to binding the current user online.
 */
package com.telrero.jushouhuo.farmer.home.view;

import com.telrero.jushouhuo.farmer.home.bean.BindUserModel;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface MainView extends BaseView {
    void bindUserOnline(BaseModel<BindUserModel> userModel);
}
