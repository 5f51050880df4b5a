/*
 * Copies two order ids from the target activity's launch intent into its fields, using the extra
 * keys named in its @Autowired annotations. The activity calls this through ARouter's inject
 * before it builds its presenter. A missing extra leaves its field null.
 */
package com.brarino.ren.ui.alliance.manager.order.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllianceOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllianceOrderDetailActivity substitute = (AllianceOrderDetailActivity)target;
    substitute.allianceId = substitute.getIntent().getStringExtra("extra_business_alliance_id");
    substitute.allianceOrderId = substitute.getIntent().getStringExtra("extra_business_alliance_order_id");
  }
}
