/*
 * Copies the order id and order yid string extras from the target activity's launch intent into
 * its fields; an extra that is absent leaves its field null. It runs when the activity calls
 * ARouter inject.
 */
package com.brarino.ren.ui.im.finance.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FinanceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FinanceDetailActivity substitute = (FinanceDetailActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("extra_order_id");
    substitute.orderYid = substitute.getIntent().getStringExtra("extra_order_yid");
  }
}
