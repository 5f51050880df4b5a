/*
 * Fills AllianceMemberDetailActivity.memberId from the launching Intent's
 * "extra_alliance_member_id" string extra when ARouter.inject is called on the activity, so the
 * activity must call inject before it reads memberId.
 */
package com.brarino.ren.ui.alliance.manager.member.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllianceMemberDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllianceMemberDetailActivity substitute = (AllianceMemberDetailActivity)target;
    substitute.memberId = substitute.getIntent().getStringExtra("extra_alliance_member_id");
  }
}
