/*
 * Fills `CreditAuthCompleteActivity.isCompanyAuth` from the launching intent's "extra_state_part"
 * boolean when ARouter injects into the activity. The field's current value serves as the default,
 * so a missing extra leaves it false.
 */
package com.brarino.ren.ui.credit.state;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreditAuthCompleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreditAuthCompleteActivity substitute = (CreditAuthCompleteActivity)target;
    substitute.isCompanyAuth = substitute.getIntent().getBooleanExtra("extra_state_part", substitute.isCompanyAuth);
  }
}
