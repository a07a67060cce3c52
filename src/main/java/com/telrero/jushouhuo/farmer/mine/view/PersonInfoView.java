/*
 * BaseView callbacks for a personal information screen that receive user info data, an upload
 * result, a log-off result and a user info edit result; only getUrl takes its UploadModel directly
 * rather than inside a BaseModel.
 */
package com.telrero.jushouhuo.farmer.mine.view;

import com.telrero.jushouhuo.farmer.login.bean.EmptyMsg;
import com.telrero.jushouhuo.farmer.mine.bean.UploadModel;
import com.telrero.jushouhuo.farmer.mine.bean.UserInfoData;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface PersonInfoView extends BaseView {
        void getUserInfo(BaseModel<UserInfoData> model);

        void getUrl(UploadModel model);

        void logoff(BaseModel<EmptyMsg> model);

        void editUserInfo(BaseModel<Object> model);
}
