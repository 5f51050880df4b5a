/*
 * Fills the activity's two routed fields from the Intent that launched it: the classify list from
 * the serialized "extra_classify_list" extra and the selected index from
 * "extra_classify_position".
 */
package com.brarino.ren.ui.shop.aggregate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopAggregateBrowserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopAggregateBrowserActivity substitute = (ShopAggregateBrowserActivity)target;
    substitute.classifyList = (java.util.ArrayList<com.brarino.ren.data.bean.ShopClassifyItem>)substitute.getIntent().getSerializableExtra("extra_classify_list");
    // If the position extra is missing, the field keeps its current value, which is 0 for a fresh
    // int field, so the first category is chosen.
    substitute.classifyPosition = substitute.getIntent().getIntExtra("extra_classify_position", substitute.classifyPosition);
  }
}
