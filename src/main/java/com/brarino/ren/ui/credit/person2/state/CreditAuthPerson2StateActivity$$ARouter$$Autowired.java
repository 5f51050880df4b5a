/*
 * Copies the LIVENESS_DETECTION string extra, the Base64 face image sent by the liveness screen,
 * into livenessResult when ARouter.inject runs; a missing extra leaves it null.
 */
package com.brarino.ren.ui.credit.person2.state;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreditAuthPerson2StateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreditAuthPerson2StateActivity substitute = (CreditAuthPerson2StateActivity)target;
    substitute.livenessResult = substitute.getIntent().getStringExtra("LIVENESS_DETECTION");
  }
}
