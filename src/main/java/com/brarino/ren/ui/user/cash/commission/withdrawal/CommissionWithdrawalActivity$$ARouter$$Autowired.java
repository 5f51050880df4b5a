/*
 * Reads the "COMMISSION_AVAILABLE" double extra from the launch intent into
 * CommissionWithdrawalActivity.availableAmount.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommissionWithdrawalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommissionWithdrawalActivity substitute = (CommissionWithdrawalActivity)target;
    // If the extra is missing, the field keeps its current value, 0 by default. The presenter
    // divides this figure by 100 before it shows or compares it.
    substitute.availableAmount = substitute.getIntent().getDoubleExtra("COMMISSION_AVAILABLE", substitute.availableAmount);
  }
}
