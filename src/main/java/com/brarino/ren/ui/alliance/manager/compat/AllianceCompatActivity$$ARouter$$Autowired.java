/*
 * Copies the string extra "extra_business_alliance_id" from the launching Intent into the
 * activity's allianceId field when ARouter injects into it.
 */
package com.brarino.ren.ui.alliance.manager.compat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllianceCompatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllianceCompatActivity substitute = (AllianceCompatActivity)target;
    // getStringExtra returns null when the extra is absent, so allianceId and later getLabel() can
    // be null.
    substitute.allianceId = substitute.getIntent().getStringExtra("extra_business_alliance_id");
  }
}
