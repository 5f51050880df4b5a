/*
 * Copies the "extra_advert_id" string extra from the target's launching intent into
 * AdvertDetailActivity.advertId. A target that is not an AdvertDetailActivity fails the cast.
 */
package com.brarino.ren.ui.advert.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AdvertDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdvertDetailActivity substitute = (AdvertDetailActivity) target;
    // getStringExtra gives null when the extra is absent, so advertId can be null.
    substitute.advertId = substitute.getIntent().getStringExtra("extra_advert_id");
  }
}
