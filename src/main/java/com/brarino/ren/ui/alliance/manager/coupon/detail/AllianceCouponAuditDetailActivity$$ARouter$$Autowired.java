/*
 * Copies the alliance id and coupon id from the launching Intent's extras into the detail
 * activity's fields, using the keys the list fragment supplies when it navigates; the activity
 * triggers this through ARouter's inject in onCreate.
 */
package com.brarino.ren.ui.alliance.manager.coupon.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllianceCouponAuditDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllianceCouponAuditDetailActivity substitute = (AllianceCouponAuditDetailActivity)target;
    // A missing extra leaves its field null, and that null is passed to both API calls.
    substitute.allianceId = substitute.getIntent().getStringExtra("extra_alliance_id");
    substitute.couponId = substitute.getIntent().getStringExtra("extra_alliance_coupon_id");
  }
}
