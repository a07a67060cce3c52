/*
 * BaseView callbacks that deliver user info and a pay password edit result, plus
 * editPayPasswordError, which carries no data.
 */
package com.telrero.jushouhuo.farmer.mine.view;

import com.telrero.jushouhuo.farmer.mine.bean.UserInfoData;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface UpdatePayPasswordView extends BaseView {
        void getUserInfo(BaseModel<UserInfoData> model);

        void editPayPassword(BaseModel<Object> model);

        void editPayPasswordError();

}
