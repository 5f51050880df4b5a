/*
 * Copies launch extras into a ModifyMemberGradeActivity: the serializable member level under
 * "extra_member_level" and an int position under "extra_member_level_position".
 */
package com.brarino.ren.ui.member.fission;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.data.bean.member.MemberLevel;

public class ModifyMemberGradeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyMemberGradeActivity substitute = (ModifyMemberGradeActivity)target;
    // Null when the extra is absent; a stored value of another class fails the cast.
    substitute.memberLevel = (MemberLevel)substitute.getIntent().getSerializableExtra("extra_member_level");
    // The field's current value serves as the default, so a missing extra leaves it unchanged.
    substitute.memberLevelPosition = substitute.getIntent().getIntExtra("extra_member_level_position", substitute.memberLevelPosition);
  }
}
