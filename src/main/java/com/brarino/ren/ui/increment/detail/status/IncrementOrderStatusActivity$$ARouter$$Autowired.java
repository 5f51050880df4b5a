/*
 * Copies the launching Intent's string extra "extra_order_money" into the target activity's
 * orderMoney field when ARouter.inject is called on that activity.
 */
package com.brarino.ren.ui.increment.detail.status;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IncrementOrderStatusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IncrementOrderStatusActivity substitute = (IncrementOrderStatusActivity)target;
    // Left null when the Intent carries no such extra.
    substitute.orderMoney = substitute.getIntent().getStringExtra("extra_order_money");
  }
}
