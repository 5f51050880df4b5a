/*
 * Copies the extra_logistics_fee intent extra into LogisticsFeesChooseActivity.logisticsFee when
 * ARouter injects the activity. The field's current value is the default, so a missing extra
 * leaves it at 0.0, which that activity treats as free shipping.
 */
package com.brarino.ren.ui.goods.upload.logistics;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogisticsFeesChooseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogisticsFeesChooseActivity substitute = (LogisticsFeesChooseActivity)target;
    substitute.logisticsFee = substitute.getIntent().getDoubleExtra("extra_logistics_fee", substitute.logisticsFee);
  }
}
