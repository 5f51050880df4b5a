/*
 * Copies the "extra_active_id" string extra of the target activity's launching intent into its
 * activeId field, after first fetching ARouter's SerializationService; a missing extra leaves
 * activeId null.
 */
package com.brarino.ren.ui.member.rebate.config;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberRebateConfigActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberRebateConfigActivity substitute = (MemberRebateConfigActivity)target;
    substitute.activeId = substitute.getIntent().getStringExtra("extra_active_id");
  }
}
