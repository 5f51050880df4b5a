/*
 * Fills SettleProgressActivity.settleItem from the launching intent's "extra_settle_item"
 * Parcelable extra when ARouter.inject is called on that activity.
 */
package com.brarino.ren.ui.flow.settle.progress;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettleProgressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettleProgressActivity substitute = (SettleProgressActivity)target;
    // Stays null when the extra is absent; bindSettleInfo, refreshSettleStatus and the three
    // status click handlers return early in that case.
    substitute.settleItem = substitute.getIntent().getParcelableExtra("extra_settle_item");
  }
}
