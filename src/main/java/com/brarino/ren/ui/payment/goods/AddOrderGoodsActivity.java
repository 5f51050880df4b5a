/*
 * Hosts the goods-order payment screen. In onCreate it injects the routed order, puts the payment
 * fragment in its container and builds a presenter, which registers itself on that fragment. The
 * back control only finishes the activity.
 */
package com.brarino.ren.ui.payment.goods;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.GoodsOrderCompat;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/addorder/goods")
public class AddOrderGoodsActivity extends BaseActivity {

    @Autowired(name = "extra_goods_order")
    GoodsOrderCompat goodsOrder;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_order_goods_activity);
        ButterKnife.bind(this);

        // Must run before the presenter is constructed, otherwise the presenter is handed a null
        // order.
        ARouter.getInstance().inject(this);

        // Reuses a fragment already in the container and adds a new one only when none is found;
        // either way a new presenter is attached on every onCreate.
        AddOrderGoodsFragment fragment = (AddOrderGoodsFragment) findFragmentById(R.id.fl_add_order_goods_container);
        if (null == fragment) {
            fragment = AddOrderGoodsFragment.newInstance();
            addFragment(R.id.fl_add_order_goods_container, fragment);
        }

        new AddOrderGoodsPresenterImpl(fragment, goodsOrder);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
