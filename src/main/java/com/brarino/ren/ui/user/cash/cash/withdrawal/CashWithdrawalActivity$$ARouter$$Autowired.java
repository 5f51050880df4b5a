/*
 * Reads the launch intent's "extra_cash_available" double into
 * CashWithdrawalActivity.cashAvailable when ARouter injects the activity.
 */
package com.brarino.ren.ui.user.cash.cash.withdrawal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CashWithdrawalActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashWithdrawalActivity substitute = (CashWithdrawalActivity)target;
    // A missing extra leaves the field unchanged, so a fresh activity keeps 0.0.
    substitute.cashAvailable = substitute.getIntent().getDoubleExtra("extra_cash_available", substitute.cashAvailable);

  }
}
