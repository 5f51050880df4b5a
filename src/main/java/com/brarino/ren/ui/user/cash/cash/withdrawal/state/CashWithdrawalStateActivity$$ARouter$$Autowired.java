/*
 * Copies the launch intent's extras into a CashWithdrawalStateActivity: the money string under
 * "extra_withdrawal_money" and the time under "extra_withdrawal_time".
 */
package com.brarino.ren.ui.user.cash.cash.withdrawal.state;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CashWithdrawalStateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashWithdrawalStateActivity substitute = (CashWithdrawalStateActivity)target;
    // getStringExtra gives null when the extra is absent.
    substitute.withdrawalMoney = substitute.getIntent().getStringExtra("extra_withdrawal_money");
    // A missing time extra keeps the field's current value, which is 0 unless set earlier.
    substitute.withdrawalTime = substitute.getIntent().getLongExtra("extra_withdrawal_time", substitute.withdrawalTime);
  }
}
