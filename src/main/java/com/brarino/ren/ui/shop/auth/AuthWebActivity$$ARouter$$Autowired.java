/*
 * Copies the "extra_web_url" string extra from the intent that started AuthWebActivity into its
 * webUrl field whenever ARouter injects that activity; if the extra is missing, webUrl becomes
 * null.
 */
package com.brarino.ren.ui.shop.auth;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthWebActivity substitute = (AuthWebActivity)target;
    substitute.webUrl = substitute.getIntent().getStringExtra("extra_web_url");
  }
}
