/*
 * Copies the ARTICLE_URL string extra from the launching intent into the activity's articleUrl
 * field when ARouter injects it.
 */
package com.brarino.ren.ui.article.browser;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArticleBrowserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArticleBrowserActivity substitute = (ArticleBrowserActivity)target;
    // getStringExtra yields null when the intent lacks this extra, and that null is then passed on
    // to the presenter.
    substitute.articleUrl = substitute.getIntent().getStringExtra("ARTICLE_URL");
  }
}
