/*
 * Fills SubAccountAddActivity.item from the launching intent's "PERSON_BEAN" Parcelable extra when
 * ARouter.getInstance().inject is called on that activity; without that extra, item is left null.
 */
package com.brarino.ren.ui.limit.sub.add;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubAccountAddActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;
  @Override
  public void inject(Object target){
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubAccountAddActivity substitute = (SubAccountAddActivity)target;
    substitute.item = substitute.getIntent().getParcelableExtra("PERSON_BEAN");
  }
}
