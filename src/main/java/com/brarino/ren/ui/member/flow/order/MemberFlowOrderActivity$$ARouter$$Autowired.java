/*
 * Copies the MEMBER_TYPE and OPEN_COST parcelable extras from a MemberFlowOrderActivity's
 * launching intent into its memberType and openCost fields. ARouter.inject calls inject with the
 * activity as the target, and a missing extra leaves its field null.
 */
package com.brarino.ren.ui.member.flow.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberFlowOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberFlowOrderActivity substitute = (MemberFlowOrderActivity)target;
    substitute.memberType = substitute.getIntent().getParcelableExtra("MEMBER_TYPE");
    substitute.openCost = substitute.getIntent().getParcelableExtra("OPEN_COST");
  }
}
