/*
 * Assigns AddOrderTransferActivity's transferOrder field from the Parcelable intent extra
 * "extra_transfer_order" when ARouter injects that activity. The field is null whenever the
 * launching intent lacks that extra.
 */
package com.brarino.ren.ui.payment.transfer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.data.bean.TransferOrder;

public class AddOrderTransferActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddOrderTransferActivity t = (AddOrderTransferActivity)target;
    t.transferOrder = (TransferOrder) t.getIntent().getParcelableExtra("extra_transfer_order");
  }
}
