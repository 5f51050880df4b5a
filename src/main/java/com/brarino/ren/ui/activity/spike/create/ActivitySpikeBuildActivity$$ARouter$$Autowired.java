/*
 * Copies the two string extras of the launching intent into the matching fields of an
 * ActivitySpikeBuildActivity when ARouter's inject is called on it.
 */
package com.brarino.ren.ui.activity.spike.create;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ActivitySpikeBuildActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivitySpikeBuildActivity substitute = (ActivitySpikeBuildActivity)target;
    // Extra names match the @Autowired names on the fields; an absent extra leaves the field null.
    substitute.activeId = substitute.getIntent().getStringExtra("extra_active_id");
    substitute.activeAction = substitute.getIntent().getStringExtra("extra_active_action");
  }
}
