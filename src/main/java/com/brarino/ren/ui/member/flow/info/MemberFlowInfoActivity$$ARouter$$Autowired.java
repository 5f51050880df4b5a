/*
 * Fills a MemberFlowInfoActivity's member and renewal fields from its launching intent's extras.
 * Each field reads a parcelable under its own key. Both fields become null when the intent carries
 * no extras.
 */
package com.brarino.ren.ui.member.flow.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.data.bean.MemberInfo;
import com.brarino.ren.data.bean.MemberRenewFlowInfo;

public class MemberFlowInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberFlowInfoActivity substitute = (MemberFlowInfoActivity)target;
    // A bundle lacking this key yields null from getParcelable, so the field can be null even when
    // extras exist.
    substitute.memberInfo = substitute.getIntent().getExtras() == null ? null : (MemberInfo) substitute.getIntent().getExtras().getParcelable("extra_member_info");
    substitute.memberRenewInfo = substitute.getIntent().getExtras() == null ? null : (MemberRenewFlowInfo) substitute.getIntent().getExtras().getParcelable("extra_member_renew");
  }
}
