/*
 * Backs the personal-info screen with four server calls: fetch the user's data, save edited data,
 * upload a file to get its address, and close the account. Each result is handed to PersonInfoView
 * only if the view is non-null. getUrl passes just the data part, while the other three pass the
 * whole response model. Each subscription is registered through addDisposable.
 */
package com.telrero.jushouhuo.farmer.mine.presenter;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.telrero.jushouhuo.farmer.ApiServer;
import com.telrero.jushouhuo.farmer.login.bean.EmptyMsg;
import com.telrero.jushouhuo.farmer.mine.bean.EditUserInfoPost;
import com.telrero.jushouhuo.farmer.mine.bean.UploadModel;
import com.telrero.jushouhuo.farmer.mine.bean.UserInfoData;
import com.telrero.jushouhuo.farmer.mine.view.PersonInfoView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

import okhttp3.MultipartBody;

/**
 * 个人信息
 */
public class PersonInfoPresenter extends BasePresenter<PersonInfoView> {

    public PersonInfoPresenter(PersonInfoView baseView) {
        super(baseView);
    }

    /**
     * 获取用户信息数据
     */
    public void getUserInfo() {
        // The full model is forwarded, so the view reads the code and message itself.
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
     * 修改用户信息
     */
    public void editUserInfo(EditUserInfoPost editUserInfoPost) {
        // The whole post object is serialized to JSON with Gson and written to the verbose log
        // under tag "cj" before the request is sent.
        Log.v("cj", "editUserInfoPost" + GsonUtils.toJson(editUserInfoPost));

        addDisposable(ApiRetrofit.getInstance(ApiServer.class).editUserInfo(editUserInfoPost), new BaseObserver<Object>(baseView, " ") {
            @Override
            public void onSuccess(BaseModel<Object> baseModel) {
                if (baseView != null) {
                    baseView.editUserInfo(baseModel);
                }
            }
        });
    }

    /**
     * 上传文件并获取地址
     */
    public void getUrl(MultipartBody.Part body) {
        // Uploads go through getFileInstance, which unlike the other calls also receives the view.
        addDisposable(ApiRetrofit.getFileInstance(ApiServer.class, baseView).getUrl(body), new BaseObserver<UploadModel>(baseView, " ") {
            @Override
            public void onSuccess(BaseModel<UploadModel> objectBaseModel) {

                if (baseView != null) {
                    // Only the data part reaches the view, so the reply's code and message are not
                    // passed on.
                    baseView.getUrl(objectBaseModel.getData());
                }
            }
        });
    }

    /**
     * 注销用户
     * */
    public void logoff(){
        // This uses the one-argument BaseObserver constructor, unlike the other calls here, and
        // forwards the whole EmptyMsg model to the view.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).logoff(), new BaseObserver<EmptyMsg>(baseView){
            @Override
            public void onSuccess(BaseModel<EmptyMsg> t) {
                if (baseView != null) {
                    baseView.logoff(t);
                }
            }
        });
    }

}
