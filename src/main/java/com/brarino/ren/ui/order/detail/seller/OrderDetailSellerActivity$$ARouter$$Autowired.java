/*
 * Fills the activity's orderId field from the launching Intent's "extra_order_id" string extra
 * when ARouter's inject is called on it; ARouter's serialization service is looked up first.
 */
package com.brarino.ren.ui.order.detail.seller;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailSellerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailSellerActivity substitute = (OrderDetailSellerActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("extra_order_id");
  }
}
