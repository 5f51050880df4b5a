/*
 * Copies the three owner extras from the launching Intent into the package-private fields of
 * MomentListActivity when ARouter injection runs on it. The target must be a MomentListActivity or
 * the cast throws.
 */
package com.brarino.ren.ui.timeline.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MomentListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MomentListActivity substitute = (MomentListActivity)target;
    // getStringExtra yields null for an absent extra, so a caller that omits one leaves that field
    // null.
    substitute.ownerUid = substitute.getIntent().getStringExtra("extra_owner_uid");
    substitute.ownerName = substitute.getIntent().getStringExtra("extra_owner_name");
    substitute.ownerAvatar = substitute.getIntent().getStringExtra("extra_owner_avatar");
  }
}
