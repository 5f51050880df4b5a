/*
 * Copies the "extra_repayment" double from the launching intent into
 * LimitRepayActivity.repayAmount when ARouter inject runs on the activity. If the extra is absent,
 * the field keeps its current value.
 */
package com.brarino.ren.ui.limit.repay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LimitRepayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LimitRepayActivity substitute = (LimitRepayActivity)target;
    substitute.repayAmount = substitute.getIntent().getDoubleExtra("extra_repayment", substitute.repayAmount);
  }
}
