/*
 * Copies the "extra_active_id" string extra from the launching intent into
 * ActivityShareListActivity.activeId when ARouter injects that activity.
 */
package com.brarino.ren.ui.activity.share.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivityShareListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivityShareListActivity substitute = (ActivityShareListActivity)target;
    // activeId is left null when the intent carries no such extra.
    substitute.activeId = substitute.getIntent().getStringExtra("extra_active_id");
  }
}
