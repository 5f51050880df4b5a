/*
 * Fills SubAccountBillActivity's userId from the launching intent's extra_user_id string extra
 * when ARouter.getInstance().inject(activity) is called.
 */
package com.brarino.ren.ui.limit.sub.detail.bill;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class SubAccountBillActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubAccountBillActivity substitute = (SubAccountBillActivity)target;
    // getStringExtra returns null when the key is absent, so a missing extra leaves userId null.
    substitute.userId = substitute.getIntent().getStringExtra("extra_user_id");
  }
}
