/*
 * Backs the pay-password screen. It fetches the user's data so the view can read the current
 * state, and it sends a pay-password change. Replies go to UpdatePayPasswordView. A change that
 * fails at the request level also triggers editPayPasswordError, so the view hears about both
 * outcomes.
 */
package com.telrero.jushouhuo.farmer.mine.presenter;

import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.mine.bean.UserInfoData;
import com.telrero.jushouhuo.farmer.mine.view.UpdatePayPasswordView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

//修改支付密码
public class UpdatePayPasswordPresenter extends BasePresenter<UpdatePayPasswordView> {

    public UpdatePayPasswordPresenter(UpdatePayPasswordView baseView) {
        super(baseView);
    }


    /**
     * This is the same request and callback shape as PersonInfoPresenter.getUserInfo: the whole
     * BaseModel<UserInfoData> is handed over.
     */
    public void getUserInfo() {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getUserInfo(), new BaseObserver<UserInfoData>(baseView, " ") {
            @Override
            public void onSuccess(BaseModel<UserInfoData> baseModel) {
                if (baseView != null) {
                    baseView.getUserInfo(baseModel);
                }
            }
        });
    }

    /**
     * 修改支付密码
     */
    public void editPayPassword(String oldPassword, String newPassword, String rePassword) {
        // The old, new and repeated passwords are sent as given; no local checks.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).editPayPassword(oldPassword, newPassword, rePassword), new BaseObserver<Object>(baseView, " ") {
            @Override
            public void onSuccess(BaseModel<Object> baseModel) {
                // Any reply that arrives lands here, including ones with a failure code, so the
                // view must check the code to tell success from rejection.
                if (baseView != null) {
                    baseView.editPayPassword(baseModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs before the view's error callback, so both happen on
                // a failed request.
                super.onError(e);
                if (baseView != null) {
                    baseView.editPayPasswordError();
                }
            }
        });
    }

}
