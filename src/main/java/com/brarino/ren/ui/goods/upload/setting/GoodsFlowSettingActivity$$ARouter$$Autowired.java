/*
 * Fills the activity's goodsId field from the launching intent's "extra_goods_id" string extra
 * when ARouter injects into it; the cast assumes the target is that activity.
 */
package com.brarino.ren.ui.goods.upload.setting;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class GoodsFlowSettingActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsFlowSettingActivity substitute = (GoodsFlowSettingActivity)target;
    // getStringExtra returns null when the extra is absent, so goodsId is null then.
    substitute.goodsId = substitute.getIntent().getStringExtra("extra_goods_id");
  }
}
