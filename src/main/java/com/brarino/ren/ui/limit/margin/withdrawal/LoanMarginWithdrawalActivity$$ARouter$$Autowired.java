/*
 * Router injector that copies the "extra_available_money" double from the launching intent into
 * the activity's availableMoney field.
 */
package com.brarino.ren.ui.limit.margin.withdrawal;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class LoanMarginWithdrawalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoanMarginWithdrawalActivity substitute = (LoanMarginWithdrawalActivity)target;
    // When the intent lacks the extra, the field keeps its current value, which is 0.0 on a
    // freshly created activity.
    substitute.availableMoney = substitute.getIntent().getDoubleExtra("extra_available_money", substitute.availableMoney);
  }
}
