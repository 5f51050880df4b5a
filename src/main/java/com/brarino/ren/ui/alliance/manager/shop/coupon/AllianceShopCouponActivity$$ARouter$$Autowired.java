/*
 * Copies the "extra_bam_id" and "extra_bam_name" intent extras into AllianceShopCouponActivity's
 * bamId and bamName when ARouter injects that activity. An absent extra leaves its field null, and
 * that null then reaches the API call and the navigation extras.
 */
package com.brarino.ren.ui.alliance.manager.shop.coupon;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AllianceShopCouponActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllianceShopCouponActivity substitute = (AllianceShopCouponActivity)target;
    substitute.bamId = substitute.getIntent().getStringExtra("extra_bam_id");
    substitute.bamName = substitute.getIntent().getStringExtra("extra_bam_name");
  }
}
