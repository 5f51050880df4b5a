/*
 * Injects courseTypeId from the launching intent's "extra_course_type_id" int extra when ARouter
 * injects the activity.
 */
package com.brarino.ren.ui.video;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class VideoCourseListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoCourseListActivity substitute = (VideoCourseListActivity)target;
    // The field's own value is the default, so with no extra it stays at 1; with extra 4 it
    // becomes 4.
    substitute.courseTypeId = substitute.getIntent().getIntExtra("extra_course_type_id", substitute.courseTypeId);
  }
}
