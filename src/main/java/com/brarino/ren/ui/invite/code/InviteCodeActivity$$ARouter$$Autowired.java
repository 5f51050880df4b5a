/*
 * When ARouter.inject is called on an InviteCodeActivity, copies the INVITE_URL string extra from
 * its launching intent into inviteUrl.
 */
package com.brarino.ren.ui.invite.code;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InviteCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteCodeActivity substitute = (InviteCodeActivity)target;
    // A missing extra leaves inviteUrl null.
    substitute.inviteUrl = substitute.getIntent().getStringExtra("INVITE_URL");
  }
}
