/*
 * Fills an S365LoginProviderImplWrap's loginProvider with the provider ARouter has registered at
 * the login path, when the wrapper's constructor calls ARouter's inject.
 */
package com.telrero.jushouhuo.libbase.router.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class S365LoginProviderImplWrap$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    S365LoginProviderImplWrap substitute = (S365LoginProviderImplWrap)target;
    // This path must stay equal to RouterPath.JUSHOUHUO_LOGIN, the name in the field's Autowired
    // annotation.
    substitute.loginProvider = (com.telrero.jushouhuo.libbase.router.login.LoginProvider)ARouter.getInstance().build("/jushouhuo/login").navigation();
  }
}
