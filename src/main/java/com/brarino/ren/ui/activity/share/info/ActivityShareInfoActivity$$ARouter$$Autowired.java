/*
 * Copies the "extra_active_id" string extra from the target activity's launching intent into its
 * activeId field when ARouter injects it.
 */
package com.brarino.ren.ui.activity.share.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivityShareInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivityShareInfoActivity substitute = (ActivityShareInfoActivity)target;
    // Leaves activeId null when the intent has no such extra; the cast above fails for any target
    // that is not this activity.
    substitute.activeId = substitute.getIntent().getStringExtra("extra_active_id");
  }
}
