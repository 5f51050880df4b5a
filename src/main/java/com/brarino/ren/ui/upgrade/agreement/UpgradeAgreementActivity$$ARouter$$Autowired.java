/*
 * Copies three routed intent extras into an UpgradeAgreementActivity's fields when ARouter injects
 * it. It uses the same keys as the activity's @Autowired annotations.
 */
package com.brarino.ren.ui.upgrade.agreement;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.data.bean.UpgradeInfo;

public class UpgradeAgreementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpgradeAgreementActivity substitute = (UpgradeAgreementActivity)target;
    substitute.upgradeInfo = (UpgradeInfo)substitute.getIntent().getParcelableExtra("extra_c_upgrade");
    // A missing boolean extra leaves the field at its current value, which is false unless it was
    // set earlier.
    substitute.flowUpgrade = substitute.getIntent().getBooleanExtra("extra_flow_upgrade", substitute.flowUpgrade);
    substitute.newRule = substitute.getIntent().getBooleanExtra("extra_new_rule", substitute.newRule);
  }
}
