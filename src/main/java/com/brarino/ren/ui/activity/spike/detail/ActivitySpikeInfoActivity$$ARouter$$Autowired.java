/*
 * Fills an ActivitySpikeInfoActivity's activeId from its intent when ARouter injects into it.
 */
package com.brarino.ren.ui.activity.spike.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivitySpikeInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivitySpikeInfoActivity substitute = (ActivitySpikeInfoActivity)target;
    // getStringExtra yields null when the key is absent, so activeId can be null.
    substitute.activeId = substitute.getIntent().getStringExtra("extra_active_id");
  }
}
