/*
 * Fills MemberBarterInfoActivity's two routed fields from the Parcelable extras of its launch
 * intent whenever ARouter injection runs for that activity.
 */
package com.brarino.ren.ui.member.bartar.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberBarterInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberBarterInfoActivity substitute = (MemberBarterInfoActivity)target;
    substitute.memberInfo = (com.brarino.ren.data.bean.MemberInfo)substitute.getIntent().getParcelableExtra("extra_member_info");
    // If this extra is absent the field stays null, and the presenter then fetches renew data from
    // the repository instead of showing it directly.
    substitute.memberRenewInfo = (com.brarino.ren.data.bean.MemberRenewInfo)substitute.getIntent().getParcelableExtra("extra_member_renew");
  }
}
