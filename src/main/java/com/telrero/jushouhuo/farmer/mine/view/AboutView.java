/*
 * Callback contract, on top of BaseView, that receives version data as a BaseModel wrapping
 * UpdateInfo.
 */
package com.telrero.jushouhuo.farmer.mine.view;

import com.telrero.jushouhuo.farmer.mine.bean.UpdateInfo;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface AboutView extends BaseView {
        void getVersion(BaseModel<UpdateInfo> model);
}
