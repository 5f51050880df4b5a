/*
 * Copies the parcelable extra named extra_timeline_item from the launching intent into
 * SnsTimelineDetailActivity.timeline when inject is called.
 */
package com.brarino.ren.ui.sns.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SnsTimelineDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SnsTimelineDetailActivity substitute = (SnsTimelineDetailActivity)target;
    // If the intent has no such extra, timeline becomes null.
    substitute.timeline = substitute.getIntent().getParcelableExtra("extra_timeline_item");
  }
}
