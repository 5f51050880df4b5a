/*
 * Fills GoodsModifyActivity.goodsId from the extra_goods_id intent extra when ARouter injects the
 * activity. getStringExtra returns null when the extra is missing, so goodsId can be null.
 */
package com.brarino.ren.ui.goods.upload.modify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsModifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsModifyActivity substitute = (GoodsModifyActivity)target;
    substitute.goodsId = substitute.getIntent().getStringExtra("extra_goods_id");
  }
}
