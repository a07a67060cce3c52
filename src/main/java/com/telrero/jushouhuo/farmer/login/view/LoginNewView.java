/*
 * Callbacks that LoginNewPresenter uses to deliver each phone-login response: the code request,
 * the mobile-and-code login and the token login.
 */
package com.telrero.jushouhuo.farmer.login.view;

import com.telrero.jushouhuo.farmer.login.bean.EmptyMsg;
import com.telrero.jushouhuo.farmer.login.bean.LoginBean;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface LoginNewView extends BaseView {
    void onLoginCodeResult(BaseModel<EmptyMsg> msg);
    void loginNewForResult(BaseModel<LoginBean> msg);
    void loginNewForDirect(BaseModel<LoginBean> msg);
}
