/*
 * Fills the shop verification activity's creditAuth field from the extra_credit_auth extra when
 * ARouter's inject runs on it.
 */
package com.brarino.ren.ui.credit.shop;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.brarino.ren.data.bean.CreditAuth;

public class CreditAuthShopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreditAuthShopActivity substitute = (CreditAuthShopActivity)target;
    // getParcelableExtra yields null when the extra is missing, so the field can be null
    // afterwards.
    substitute.creditAuth = substitute.getIntent().getParcelableExtra("extra_credit_auth");
  }
}
