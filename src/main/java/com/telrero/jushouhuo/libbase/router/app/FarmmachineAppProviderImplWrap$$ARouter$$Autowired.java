/*
 * Sets a FarmmachineAppProviderImplWrap's provider field to whatever ARouter has registered at the
 * farm machine path, when the wrapper's constructor calls ARouter's inject.
 */
package com.telrero.jushouhuo.libbase.router.app;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FarmmachineAppProviderImplWrap$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FarmmachineAppProviderImplWrap substitute = (FarmmachineAppProviderImplWrap)target;
    // This path must keep matching RouterPath.JUSHOUHUO_FARMMACHINE_APP, or the field gets a
    // different provider or none.
    substitute.farmmachineAppProvider = (com.telrero.jushouhuo.libbase.router.app.FarmmachineAppProvider)ARouter.getInstance().build("/jushouhuo/farmmachine/app").navigation();
  }
}
