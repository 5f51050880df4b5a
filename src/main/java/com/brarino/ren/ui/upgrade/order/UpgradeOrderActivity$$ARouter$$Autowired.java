/*
 * Copies the launch intent's extras into UpgradeOrderActivity's @Autowired fields when
 * ARouter.getInstance().inject is called on it; the activity does this in onCreate before building
 * its presenter.
 */
package com.brarino.ren.ui.upgrade.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpgradeOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpgradeOrderActivity substitute = (UpgradeOrderActivity)target;
    substitute.upgradeInfo = substitute.getIntent().getParcelableExtra("extra_c_upgrade");
    substitute.memberType = substitute.getIntent().getParcelableExtra("extra_member_type");
    substitute.flowMemberType = substitute.getIntent().getParcelableExtra("extra_flow_member_type");
    substitute.feeTradeNo = substitute.getIntent().getParcelableExtra("extra_open_cost");
    // A missing boolean extra leaves flowUpgrade at its current value, false for a fresh activity;
    // missing parcelable extras above become null.
    substitute.flowUpgrade = substitute.getIntent().getBooleanExtra("extra_flow_upgrade", substitute.flowUpgrade);
  }
}
