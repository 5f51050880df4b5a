/*
 * Sets the operate screen's category field from the intent extra under "extra_alliance_shop_cate",
 * the same key the category list uses when a row is tapped. The activity's onCreate runs this
 * through ARouter.inject. If the screen was opened without the extra, category stays null.
 */
package com.brarino.ren.ui.alliance.setting.cate.operate;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AllianceShopCateOperateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllianceShopCateOperateActivity substitute = (AllianceShopCateOperateActivity)target;
    // The cast assumes target is the operate activity, which holds because ARouter picks this
    // injector for that class.
    substitute.category = substitute.getIntent().getParcelableExtra("extra_alliance_shop_cate");
  }
}
