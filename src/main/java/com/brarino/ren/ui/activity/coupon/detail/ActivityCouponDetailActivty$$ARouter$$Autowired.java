/*
 * Copies the "extra_active_id" string extra from the launching intent into the target activity's
 * activeId field when ARouter injection runs. If the intent lacks that extra, getStringExtra
 * returns null and activeId stays null.
 */
package com.brarino.ren.ui.activity.coupon.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivityCouponDetailActivty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivityCouponDetailActivty substitute = (ActivityCouponDetailActivty)target;
    substitute.activeId = substitute.getIntent().getStringExtra("extra_active_id");
  }
}
