/*
 * Fills CreditAuthPerson2Activity's autowired field when ARouter's inject runs on it. It reads the
 * CreditAuth parcelled under "extra_credit_auth" in the launching intent, and getParcelableExtra
 * yields null when that extra is absent.
 */
package com.brarino.ren.ui.credit.person2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreditAuthPerson2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreditAuthPerson2Activity substitute = (CreditAuthPerson2Activity)target;
    // Writes the field directly, which is why the activity declares it package-private.
    substitute.creditAuth = substitute.getIntent().getParcelableExtra("extra_credit_auth");
  }
}
