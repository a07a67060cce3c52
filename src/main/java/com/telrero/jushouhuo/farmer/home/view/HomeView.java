/*
 * Results the home screen receives: the first-page data, a list of services, and a callback for a
 * failed request.
 */
package com.telrero.jushouhuo.farmer.home.view;

import com.telrero.jushouhuo.farmer.home.bean.PeasantFirstModel;
import com.telrero.jushouhuo.farmer.home.bean.ServiceModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

import java.util.List;

public interface HomeView extends BaseView {
    void submitService(PeasantFirstModel peasantFirstModel);

    void ServiceNzw(List<ServiceModel> serviceModel);

    void submitServiceError();
}
