/*
 * Fills the activity's routed fields from its launching Intent: inject casts the target, reads the
 * parcelable under "extra_c_upgrade" into upgradeInfo and the flag under "extra_flow_upgrade" into
 * flowUpgrade.
 */
package com.brarino.ren.ui.upgrade.member;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpgradeMemberChooseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpgradeMemberChooseActivity substitute = (UpgradeMemberChooseActivity)target;
    substitute.upgradeInfo = substitute.getIntent().getParcelableExtra("extra_c_upgrade");
    // The field's current value is used as the default, so a missing extra leaves flowUpgrade
    // unchanged.
    substitute.flowUpgrade = substitute.getIntent().getBooleanExtra("extra_flow_upgrade", substitute.flowUpgrade);
  }
}
