/*
 * When ARouter injects the activity, this copies the extra_c_upgrade parcelable and the
 * extra_flow_upgrade boolean from the launching intent into the activity's fields.
 */
package com.brarino.ren.ui.upgrade.custom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.data.bean.UpgradeInfo;

public class UpgradeCustomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpgradeCustomActivity substitute = (UpgradeCustomActivity)target;
    substitute.upgradeInfo = (UpgradeInfo) substitute.getIntent().getParcelableExtra("extra_c_upgrade");
    // The field's current value is the default, so a missing extra leaves flowUpgrade at false,
    // its Java default at injection time.
    substitute.flowUpgrade = substitute.getIntent().getBooleanExtra("extra_flow_upgrade", substitute.flowUpgrade);
  }
}
