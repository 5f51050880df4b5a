/*
 * When ARouter.inject runs, fills the recharge activity's record id and money fields from its
 * launch intent. It uses the extra keys named in the Autowired annotations.
 */
package com.brarino.ren.ui.limit.margin.recharge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoanMarginRechargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoanMarginRechargeActivity substitute = (LoanMarginRechargeActivity)target;
    // getStringExtra yields null for a missing extra, so either field can end up null.
    substitute.recordId = substitute.getIntent().getStringExtra("extra_loan_record_id");
    substitute.recordMoney = substitute.getIntent().getStringExtra("extra_loan_record_money");
  }
}
