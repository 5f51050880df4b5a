/*
 * Copies the "extra_page_number" int extra from the launching intent into the activity's
 * pageNumber field when ARouter injection runs.
 */
package com.brarino.ren.ui.order.sell;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderListSellActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderListSellActivity substitute = (OrderListSellActivity)target;
    // The field's current value is the fallback, so a missing extra leaves pageNumber at the int
    // default of 0.
    substitute.pageNumber = substitute.getIntent().getIntExtra("extra_page_number", substitute.pageNumber);
  }
}
