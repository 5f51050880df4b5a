/*
 * Fills an UpgradeStationActivity from its launch intent when routing injection runs: inject
 * fetches the serialization service, casts the target and copies the extra_flow_upgrade boolean
 * into flowUpgrade.
 */
package com.brarino.ren.ui.upgrade;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpgradeStationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpgradeStationActivity substitute = (UpgradeStationActivity)target;
    // The field's current value is the default, so a missing extra leaves flowUpgrade unchanged.
    substitute.flowUpgrade = substitute.getIntent().getBooleanExtra("extra_flow_upgrade", substitute.flowUpgrade);
  }
}
