/*
 * View contract for adding land: BaseView plus submitLand, which takes the raw response model.
 */
package com.telrero.jushouhuo.farmer.mine.presenter;

import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface AddLandView extends BaseView {
    void submitLand(BaseModel model);

}
