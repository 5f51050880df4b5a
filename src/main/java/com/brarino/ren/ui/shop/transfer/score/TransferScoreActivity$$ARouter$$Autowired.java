/*
 * Copies the two order identifiers from the launching Intent's string extras into
 * TransferScoreActivity's fields, under the same extra names that the fields' routing annotations
 * declare.
 */
package com.brarino.ren.ui.shop.transfer.score;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransferScoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransferScoreActivity substitute = (TransferScoreActivity)target;
    // getStringExtra returns null when the caller left an extra out, so either field can end up
    // null.
    substitute.orderId = substitute.getIntent().getStringExtra("extra_order_id");
    substitute.orderYid = substitute.getIntent().getStringExtra("extra_order_yid");
  }
}
