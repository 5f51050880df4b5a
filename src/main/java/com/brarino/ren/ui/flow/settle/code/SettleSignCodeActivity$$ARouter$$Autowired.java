/*
 * Copies the "extra_settle_web_url" string from the launching intent into
 * SettleSignCodeActivity.settleWebUrl when ARouter injects that activity, after first resolving a
 * SerializationService through ARouter navigation.
 */
package com.brarino.ren.ui.flow.settle.code;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettleSignCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettleSignCodeActivity substitute = (SettleSignCodeActivity)target;
    // Null when the extra is absent.
    substitute.settleWebUrl = substitute.getIntent().getStringExtra("extra_settle_web_url");
  }
}
