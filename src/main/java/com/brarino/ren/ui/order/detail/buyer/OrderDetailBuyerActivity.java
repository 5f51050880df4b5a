/*
 * Hosts the buyer order detail screen. It reads the order id from the route extras, attaches the
 * detail fragment or reuses an existing one, and then wires a new presenter to that fragment using
 * the id.
 */
package com.brarino.ren.ui.order.detail.buyer;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/order/detail/buyer")
public class OrderDetailBuyerActivity extends BaseActivity {

    @Autowired(name = "extra_order_id")
    String orderId;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_buyer);
        // Injection fills orderId from the "extra_order_id" extra. It has to run before the
        // presenter below copies the id, or the presenter would get null.
        ARouter.getInstance().inject(this);
        OrderDetailBuyerFragment orderDetailBuyerFragment = (OrderDetailBuyerFragment) findFragmentById(R.id.fl_order_detail_buyer_container);
        // After recreation the restored fragment is found here, so a new one is only added when
        // none exists and two copies never stack.
        if (orderDetailBuyerFragment == null) {
            orderDetailBuyerFragment = OrderDetailBuyerFragment.newInstance();
            addFragment(R.id.fl_order_detail_buyer_container, orderDetailBuyerFragment);
        }
        new OrderDetailBuyerPresenterImpl(orderDetailBuyerFragment, orderId);
    }
}
