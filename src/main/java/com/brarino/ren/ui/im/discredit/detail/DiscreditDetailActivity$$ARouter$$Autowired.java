/*
 * Copies the string extra stored under "extra_discredit_id" in the target activity's launch intent
 * into its discreditId field. The target must be a DiscreditDetailActivity, or the cast fails.
 */
package com.brarino.ren.ui.im.discredit.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DiscreditDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DiscreditDetailActivity substitute = (DiscreditDetailActivity)target;
    // getStringExtra yields null when the extra is absent, which leaves discreditId null.
    substitute.discreditId = substitute.getIntent().getStringExtra("extra_discredit_id");
  }
}
