/*
 * Fills the settings activity's activeId from the string extra stored under extra_active_id when
 * ARouter injects the activity; the cast means the target passed in must be that activity.
 */
package com.brarino.ren.ui.member.fission;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberActiveSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberActiveSettingActivity substitute = (MemberActiveSettingActivity)target;
    substitute.activeId = substitute.getIntent().getStringExtra("extra_active_id");
  }
}
