/*
 * ARouter injector for GoodsDetailActivity, run by ARouter.inject. It copies the "extra_goods_id"
 * intent string into goodsId.
 */
package com.brarino.ren.ui.goods.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GoodsDetailActivity substitute = (GoodsDetailActivity)target;
        // A missing extra leaves goodsId null.
        substitute.goodsId = substitute.getIntent().getStringExtra("extra_goods_id");
    }
}
