/*
 * Fills an AllianceShopSortActivity's allianceId from the string intent extra
 * "extra_business_alliance_id" when ARouter's inject is called on it; if the extra is absent,
 * allianceId is left null.
 */
package com.brarino.ren.ui.alliance.manager.shop.sort;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllianceShopSortActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllianceShopSortActivity substitute = (AllianceShopSortActivity)target;
    substitute.allianceId = substitute.getIntent().getStringExtra("extra_business_alliance_id");
  }
}
