/*
 * Copies the string extra extra_active_id from the launching intent into activeId, which is null
 * when the extra is absent. The target must be an ActivitySpikeRecordActivity whose intent is
 * already set.
 */
package com.brarino.ren.ui.activity.spike.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivitySpikeRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivitySpikeRecordActivity substitute = (ActivitySpikeRecordActivity) target;
    substitute.activeId = substitute.getIntent().getStringExtra("extra_active_id");
  }
}
