/*
 * Copies the "extra_business_alliance_id" string extra from the launching Intent into
 * AllianceOrderListActivity.businessAllianceId whenever ARouter injection runs on that activity.
 */
package com.brarino.ren.ui.alliance.manager.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllianceOrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails for any other target type, and an absent extra leaves the field null.
    AllianceOrderListActivity substitute = (AllianceOrderListActivity)target;
    substitute.businessAllianceId = substitute.getIntent().getStringExtra("extra_business_alliance_id");
  }
}
