/*
 * Fills the question field of HelpQuestionActivity from the launching intent. inject reads the
 * parcelable stored under extra_question_info, and the field is null when the caller passed none.
 */
package com.brarino.ren.ui.user.help.question;

import android.content.Intent;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.data.bean.global.help.HelpQuestion;

public class HelpQuestionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HelpQuestionActivity substitute = (HelpQuestionActivity)target;
    Intent intent = substitute.getIntent();
    // The stored extra must be a HelpQuestion, or the cast throws.
    substitute.question = (HelpQuestion) intent.getParcelableExtra("extra_question_info");
  }
}
