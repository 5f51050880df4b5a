/*
 * Copies the Parcelable intent extra "extra_address_info" into AddressModifyActivity.addressItem
 * when ARouter injects the activity; if the extra is absent the field becomes null, which the
 * presenter treats as nothing to edit or delete.
 */
package com.brarino.ren.ui.user.address.modify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressModifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressModifyActivity substitute = (AddressModifyActivity)target;
    substitute.addressItem = substitute.getIntent().getParcelableExtra("extra_address_info");
  }
}
