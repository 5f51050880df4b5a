/*
 * Copies the extra_business_alliance_id string extra from the activity's launching intent into its
 * allianceId field when ARouter.getInstance().inject(activity) is called.
 */
package com.brarino.ren.ui.alliance.manager.member;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllianceMemberListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllianceMemberListActivity substitute = (AllianceMemberListActivity)target;
    // The field stays null when the intent carries no such extra.
    substitute.allianceId = substitute.getIntent().getStringExtra("extra_business_alliance_id");
  }
}
