/*
 * Copies the reject screen's intent extras into its fields when ARouter's inject is called on that
 * activity, so the activity must already hold its launch intent.
 */
package com.brarino.ren.ui.credit.reject;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.brarino.ren.data.bean.CreditAuth;

public class CreditAuthRejectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreditAuthRejectActivity substitute = (CreditAuthRejectActivity)target;
    // Passing the current field value as the default keeps it false when the extra is absent.
    substitute.rejectPart = substitute.getIntent().getBooleanExtra("extra_reject_part", substitute.rejectPart);
    substitute.creditAuth = substitute.getIntent().getParcelableExtra("extra_credit_auth");
  }
}
