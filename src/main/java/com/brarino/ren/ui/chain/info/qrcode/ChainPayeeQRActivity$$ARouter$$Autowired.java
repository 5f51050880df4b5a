/*
 * Copies the shop id and shop avatar string extras from the starting intent into the activity's
 * fields. The activity triggers this through ARouter's inject call in onCreate.
 */
package com.brarino.ren.ui.chain.info.qrcode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChainPayeeQRActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChainPayeeQRActivity substitute = (ChainPayeeQRActivity)target;
    // A missing extra yields null, and the activity passes that on unchanged.
    substitute.shopId = substitute.getIntent().getStringExtra("extra_shop_id");
    substitute.shopAvatar = substitute.getIntent().getStringExtra("extra_shop_avatar");
  }
}
