/*
 * When ARouter injects into the activity, this copies the launching intent's
 * "extra_business_alliance_id" extra into allianceId. A missing extra leaves the field null.
 */
package com.brarino.ren.ui.alliance.manager.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllianceShopListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws if inject is given an object of any other type.
    AllianceShopListActivity substitute = (AllianceShopListActivity)target;
    substitute.allianceId = substitute.getIntent().getStringExtra("extra_business_alliance_id");
  }
}
