/*
 * When ARouter injects an AllianceMagnetActivity, this copies the "extra_business_alliance_id"
 * string extra from the activity's launch intent into its businessAllianceId field. If the intent
 * has no such extra, the field is set to null.
 */
package com.brarino.ren.ui.alliance.magnet;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllianceMagnetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllianceMagnetActivity substitute = (AllianceMagnetActivity)target;
    substitute.businessAllianceId = substitute.getIntent().getStringExtra("extra_business_alliance_id");
  }
}
