/*
 * Copies the boolean extra "extra_is_rejected" into SettleSelectActivity.isRejected when
 * ARouter.getInstance().inject is called on that activity.
 */
package com.brarino.ren.ui.flow.settle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettleSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettleSelectActivity substitute = (SettleSelectActivity)target;
    // The field's current value is the fallback, so a missing extra leaves isRejected at its
    // default of false.
    substitute.isRejected = substitute.getIntent().getBooleanExtra("extra_is_rejected", substitute.isRejected);
  }
}
