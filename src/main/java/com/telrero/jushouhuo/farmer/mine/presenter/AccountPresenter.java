/*
 * Sends a login-password change and passes the raw server reply back to AccountView. Success and
 * failure codes both reach the view through the same callback, so the view decides what the reply
 * means.
 */
package com.telrero.jushouhuo.farmer.mine.presenter;

import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.mine.view.AccountView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

/**
 * 账户设置
 */
public class AccountPresenter extends BasePresenter<AccountView> {

    public AccountPresenter(AccountView baseView) {
        super(baseView);
    }

    /**
     * 修改登录密码
     */
    public void editUserPassword(String old_password, String new_password, String repeat_new_password) {
        // This method does not compare the new password with the repeated one; any such comparison
        // has to happen before the call or be read from the reply.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).editUserPassword(old_password, new_password, repeat_new_password), new BaseObserver<Object>(baseView, " ") {
            @Override
            public void onSuccess(BaseModel<Object> baseModel) {
                if (baseView != null) {
                    baseView.editUserPassword(baseModel);
                }
            }
        });
    }
}
