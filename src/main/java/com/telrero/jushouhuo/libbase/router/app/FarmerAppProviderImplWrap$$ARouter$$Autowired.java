/*
 * Fills a FarmerAppProviderImplWrap's provider field with the provider ARouter has registered at
 * the farmer app path; it runs when the wrapper's constructor calls ARouter's inject.
 */
package com.telrero.jushouhuo.libbase.router.app;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FarmerAppProviderImplWrap$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FarmerAppProviderImplWrap substitute = (FarmerAppProviderImplWrap)target;
    // This path must stay equal to RouterPath.JUSHOUHUO_FARMER_APP, the name in the field's
    // Autowired annotation.
    substitute.farmerAppProvider = (com.telrero.jushouhuo.libbase.router.app.FarmerAppProvider)ARouter.getInstance().build("/jushouhuo/farmer/app").navigation();
  }
}
