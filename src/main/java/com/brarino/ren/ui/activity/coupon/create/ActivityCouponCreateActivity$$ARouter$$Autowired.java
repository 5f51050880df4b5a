/*
 * Copies the launch intent's "extra_active_id" and "extra_active_action" strings into the
 * activity's activeId and activeAction fields when the activity calls ARouter's inject.
 */
package com.brarino.ren.ui.activity.coupon.create;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivityCouponCreateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivityCouponCreateActivity substitute = (ActivityCouponCreateActivity)target;
    // getStringExtra gives null for an absent extra, so either field can end up null.
    substitute.activeId = substitute.getIntent().getStringExtra("extra_active_id");
    substitute.activeAction = substitute.getIntent().getStringExtra("extra_active_action");
  }
}
