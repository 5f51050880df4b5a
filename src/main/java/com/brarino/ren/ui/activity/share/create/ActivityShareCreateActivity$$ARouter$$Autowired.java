/*
 * Copies the two string extras of the intent that launched the activity into its fields when
 * ARouter injects into it.
 */
package com.brarino.ren.ui.activity.share.create;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivityShareCreateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an ActivityShareCreateActivity, or this cast throws ClassCastException.
    ActivityShareCreateActivity substitute = (ActivityShareCreateActivity)target;
    // If the intent has no such extra, the field is set to null.
    substitute.activeId = substitute.getIntent().getStringExtra("extra_active_id");
    substitute.activeAction = substitute.getIntent().getStringExtra("extra_active_action");
  }
}
