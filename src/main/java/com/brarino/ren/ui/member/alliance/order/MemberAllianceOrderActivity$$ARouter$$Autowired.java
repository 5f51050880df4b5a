/*
 * Copies the "extra_alliance_cash" Parcelable extra from the launching Intent into
 * MemberAllianceOrderActivity.cash. It also looks up ARouter's SerializationService. None of this
 * happens until inject is called, so cash stays null before that.
 */
package com.brarino.ren.ui.member.alliance.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.data.bean.AllianceCash;

public class MemberAllianceOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberAllianceOrderActivity substitute = (MemberAllianceOrderActivity)target;
    substitute.cash = substitute.getIntent().getParcelableExtra("extra_alliance_cash");
  }
}
