/*
 * Fills LoginCompatActivity's injected fields when ARouter.inject is called on it. pageMsg is read
 * from the launching intent's "extra_page_msg" string extra and stays null when that extra is
 * absent.
 */
package com.brarino.ren.ui.login.login.compat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginCompatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LoginCompatActivity; any other object makes the cast throw
    // ClassCastException.
    LoginCompatActivity substitute = (LoginCompatActivity)target;
    substitute.pageMsg = substitute.getIntent().getStringExtra("extra_page_msg");
  }
}
