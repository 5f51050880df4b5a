/*
 * Fills the flow activity's navigationGone field from the launching intent when ARouter injection
 * runs for that activity.
 */
package com.brarino.ren.ui.upgrade.introduce.flow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class UpgradeIntroduceFlowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpgradeIntroduceFlowActivity substitute = (UpgradeIntroduceFlowActivity)target;
    // The field's current value is the default, so without the "extra_navigation_gone" extra a
    // fresh activity keeps false.
    substitute.navigationGone = substitute.getIntent().getBooleanExtra(
        "extra_navigation_gone", substitute.navigationGone);
  }
}
