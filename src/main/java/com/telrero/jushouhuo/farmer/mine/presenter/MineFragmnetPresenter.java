/*
 * Loads the two data sets for the mine screen: personal information, and the service data from
 * getPeasantFirst. Both go to MineFragmnetView. Personal info is delivered only on code 1. The
 * service request always ends in exactly one of two callbacks: submitService on success, or
 * submitServiceError on a rejected reply or a failed request.
 */
package com.telrero.jushouhuo.farmer.mine.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.home.bean.PeasantFirstModel;
import com.telrero.jushouhuo.farmer.mine.bean.PersonalMessageModel;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public class MineFragmnetPresenter extends BasePresenter<MineFragmnetView> {
    public MineFragmnetPresenter(MineFragmnetView baseView) {
        super(baseView);
    }

    /**
     * 获取个人信息
     */
    public void subPersnalMessage() {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getPersonalMessage(), new BaseObserver<PersonalMessageModel>(baseView, "") {
            @Override
            public void onSuccess(BaseModel<PersonalMessageModel> baseModel) {
                int code = baseModel.getCode();
                // Code 1 is treated as success; for any other code the view receives nothing from
                // this method.
                if (code == 1) {
                    if (baseView != null) {
                        baseView.getPersnolMesage(baseModel.getData());
                    }
                }
            }
        });
    }

    public void submitService(){
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getPeasantFirst(), new BaseObserver<PeasantFirstModel>(baseView,false){
            @Override
            public void onSuccess(BaseModel<PeasantFirstModel> peasantFirst) {
                // Both conditions are needed. For example, a reply with code 1 but null data takes
                // the error branch and shows the server's message as a toast.
                if (peasantFirst.getCode() == 1&&peasantFirst.getData()!=null) {
                    baseView.submitService(peasantFirst.getData());
                }else {
                    baseView.submitServiceError();
                    ToastUtils.showShort(peasantFirst.getMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, and then the view is told. This way a
                // transport failure and a rejected reply both end in submitServiceError.
                super.onError(e);
                baseView.submitServiceError();
            }
        });
    }
}
