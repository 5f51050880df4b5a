/*
 * Fills the activity's transferOrder field from the launching intent's "extra_transfer_order"
 * parcelable extra whenever ARouter's inject is called on that activity.
 */
package com.brarino.ren.ui.payment.secured;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.brarino.ren.data.bean.TransferOrder;

public class AddOrderSecuredActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddOrderSecuredActivity substitute = (AddOrderSecuredActivity)target;
    // This yields null if the intent has no such extra, and the presenter's null checks then skip
    // loading and submitting.
    substitute.transferOrder = (TransferOrder) substitute.getIntent().getParcelableExtra("extra_transfer_order");
  }
}
