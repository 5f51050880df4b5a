/*
 * Fills LogisticsTrackActivity's orderId from the launching intent's "extra_order_id" string extra
 * when ARouter injects the activity, after first fetching a SerializationService through ARouter.
 */
package com.brarino.ren.ui.order.logistics.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogisticsTrackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    LogisticsTrackActivity mLogisticsTrackActivity = (LogisticsTrackActivity) target; // 强转到对象
    // orderId stays null when the intent carries no such extra.
    mLogisticsTrackActivity.orderId = mLogisticsTrackActivity.getIntent().getStringExtra("extra_order_id");
  }
}
