/*
 * Single callback through which LoginPresenter delivers the password-login response wrapped in
 * BaseModel.
 */
package com.telrero.jushouhuo.farmer.login.view;

import com.telrero.jushouhuo.farmer.login.bean.LoginBean;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface LoginView extends BaseView {
    void onLoginResult(BaseModel<LoginBean> msg);

}
