/*
 * Fills baId and bamId of the bam statistic activity from the launching intent's extra_ba_id and
 * extra_bam_id strings when ARouter injects that activity.
 */
package com.brarino.ren.ui.alliance.manager.shop.coupon.statistic.bam;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllianceShopStatisticBamActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllianceShopStatisticBamActivity substitute = (AllianceShopStatisticBamActivity)target;
    // If an extra is absent, the field is null, and that null goes into the activity's
    // getStoreBaList request as it is.
    substitute.baId = substitute.getIntent().getStringExtra("extra_ba_id");
    substitute.bamId = substitute.getIntent().getStringExtra("extra_bam_id");
  }
}
