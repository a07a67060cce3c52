/*
 * Asks the server for version information, sending the caller's version together with the platform
 * from BaseContent. The whole BaseModel<UpdateInfo> goes to AboutView, which must check the code
 * itself. Failures are left to BaseObserver's own handling.
 */
package com.telrero.jushouhuo.farmer.mine.presenter;

import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.mine.bean.UpdateInfo;
import com.telrero.jushouhuo.farmer.mine.view.AboutView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public class AboutPresenter extends BasePresenter<AboutView> {

    public AboutPresenter(AboutView baseView) {
        super(baseView);
    }

    public void getVersion(String version) {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getVersion(version, BaseContent.getPlatform()), new BaseObserver<UpdateInfo>(baseView, " ") {
            @Override
            public void onSuccess(BaseModel<UpdateInfo> baseModel) {
                // The response arrives asynchronously, so the view is checked for null first; with
                // a null view the result is dropped.
                if (baseView != null) {
                    baseView.getVersion(baseModel);
                }
            }
        });
    }

}
