/*
 * Sets MemberAllianceActivity's openState from the boolean extra extra_open_state on the launching
 * intent when ARouter injects the activity.
 */
package com.brarino.ren.ui.member.alliance;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberAllianceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberAllianceActivity substitute = (MemberAllianceActivity)target;
    // The field's current value is the default, so a missing extra leaves openState as it was,
    // which is false unless set earlier.
    substitute.openState = substitute.getIntent().getBooleanExtra("extra_open_state", substitute.openState);

  }
}
