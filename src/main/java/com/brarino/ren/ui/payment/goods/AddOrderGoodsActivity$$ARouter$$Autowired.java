/*
 * Copies the parcelable "extra_goods_order" intent extra into the activity's goodsOrder field when
 * ARouter injects the activity. If the extra is absent, goodsOrder stays null, and the presenter's
 * null checks then skip loading and submitting.
 */
package com.brarino.ren.ui.payment.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.data.bean.GoodsOrderCompat;

// 由 ARouter 调用，从 Intent 中注入路由参数
public class AddOrderGoodsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddOrderGoodsActivity substitute = (AddOrderGoodsActivity) target;
        substitute.goodsOrder = (GoodsOrderCompat) substitute.getIntent().getParcelableExtra("extra_goods_order");
    }
}
