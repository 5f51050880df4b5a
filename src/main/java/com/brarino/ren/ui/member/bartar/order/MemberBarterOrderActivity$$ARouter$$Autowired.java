/*
 * Fills MemberBarterOrderActivity's memberType and openCost fields from the MEMBER_TYPE and
 * OPEN_COST Parcelable extras of its launch intent when ARouter injection runs.
 */
package com.brarino.ren.ui.member.bartar.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberBarterOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberBarterOrderActivity substitute = (MemberBarterOrderActivity)target;
    // Extras are read as Parcelable, so the caller has to put these exact keys with Parcelable
    // values.
    substitute.memberType = (com.brarino.ren.data.bean.BaseMemberType)substitute.getIntent().getParcelableExtra("MEMBER_TYPE");
    substitute.openCost = (com.brarino.ren.data.bean.FeeTradeNo)substitute.getIntent().getParcelableExtra("OPEN_COST");
  }
}
