/*
 * Copies the launching intent's "SPECIAL_ID" string extra into SpecialMsgDetailActivity.specialId
 * when ARouter injects into that activity.
 */
package com.brarino.ren.ui.im.special.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpecialMsgDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpecialMsgDetailActivity substitute = (SpecialMsgDetailActivity)target;
    // getStringExtra yields null when the extra is absent, so specialId can be null.
    substitute.specialId = substitute.getIntent().getStringExtra("SPECIAL_ID");
  }
}
