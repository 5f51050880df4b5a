/*
 * Copies the "extra_credit_auth" Parcelable extra from the launching intent into the activity's
 * creditAuth field when ARouter.inject runs. The field stays null if the intent has no such extra.
 */
package com.brarino.ren.ui.credit.person2.detail2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.data.bean.CreditAuth;

public class CreditAuthPersonDetail2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreditAuthPersonDetail2Activity substitute = (CreditAuthPersonDetail2Activity)target;
    substitute.creditAuth = (CreditAuth) substitute.getIntent().getParcelableExtra("extra_credit_auth");
  }
}
