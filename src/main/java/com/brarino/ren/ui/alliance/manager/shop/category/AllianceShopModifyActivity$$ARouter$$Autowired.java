/*
 * Copies the "extra_bam_id" intent extra into AllianceShopModifyActivity's bamId when ARouter
 * injects that activity; the field stays null if the extra is absent.
 */
package com.brarino.ren.ui.alliance.manager.shop.category;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AllianceShopModifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllianceShopModifyActivity substitute = (AllianceShopModifyActivity)target;
    substitute.bamId = substitute.getIntent().getStringExtra("extra_bam_id");
  }
}
