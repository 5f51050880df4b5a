/*
 * Router-side injector that copies the launching intent's extra_json string into the activity's
 * extraJson field whenever ARouter.inject is called on that activity.
 */
package com.brarino.ren.ui.login.login.binding;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginBindingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginBindingActivity substitute = (LoginBindingActivity)target;
    // If the intent has no such extra, getStringExtra returns null and extraJson stays null.
    substitute.extraJson = substitute.getIntent().getStringExtra("extra_json");
  }
}
