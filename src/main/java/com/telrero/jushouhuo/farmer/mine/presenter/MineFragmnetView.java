/*
 * Callbacks from MineFragmnetPresenter: personal info, and for the service data either the model
 * or submitServiceError on a bad code, null data or a request failure.
 */
package com.telrero.jushouhuo.farmer.mine.presenter;

import com.telrero.jushouhuo.farmer.home.bean.PeasantFirstModel;
import com.telrero.jushouhuo.farmer.mine.bean.PersonalMessageModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface MineFragmnetView extends BaseView {
    void getPersnolMesage(PersonalMessageModel personalMessageModel);

    void submitService(PeasantFirstModel farmerModulesBean);

    void submitServiceError();
}
