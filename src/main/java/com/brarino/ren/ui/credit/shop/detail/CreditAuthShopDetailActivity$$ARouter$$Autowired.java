/*
 * When ARouter injection is called on CreditAuthShopDetailActivity, this copies the launching
 * intent's "extra_credit_auth" parcelable into its creditAuth field.
 */
package com.brarino.ren.ui.credit.shop.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.brarino.ren.data.bean.CreditAuth;

public class CreditAuthShopDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    CreditAuthShopDetailActivity substitute = (CreditAuthShopDetailActivity) target;
    // The field becomes null when the extra is absent, and the presenter's null checks then skip
    // all display.
    substitute.creditAuth = substitute.getIntent().getParcelableExtra("extra_credit_auth");
  }
}
