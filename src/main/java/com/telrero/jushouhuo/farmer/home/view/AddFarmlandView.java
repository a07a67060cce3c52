/*
 * Results a farmland add or edit screen receives from its presenter: an upload URL paired with a
 * request code, sub-areas, crops, and the responses to adding or updating a plot.
 */
package com.telrero.jushouhuo.farmer.home.view;

import com.telrero.jushouhuo.farmer.home.bean.ChildAreaModel;
import com.telrero.jushouhuo.farmer.home.bean.CropList;
import com.telrero.jushouhuo.farmer.mine.bean.UploadModel;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

import java.util.List;

public interface AddFarmlandView extends BaseView {
    void getUrl(BaseModel<UploadModel> uploadModelBaseModel, int code);

    void getChildArea(BaseModel<List<ChildAreaModel>> listBaseModel);

    void getCropList(BaseModel<List<CropList>> listBaseModel);

    void addLand(BaseModel<Object> stringBaseModel);

    void updateland(BaseModel<Object> stringBaseModel);
}
