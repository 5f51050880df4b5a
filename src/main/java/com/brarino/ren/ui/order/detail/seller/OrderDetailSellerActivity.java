/*
 * Hosts the seller's order detail fragment and connects it to a presenter. onCreate inflates the
 * layout, injects orderId from the route extras, reuses or adds the fragment, then builds the
 * presenter with that fragment as its view.
 */
package com.brarino.ren.ui.order.detail.seller;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/order/detail/seller")
public class OrderDetailSellerActivity extends BaseActivity {

    @Autowired(name = "extra_order_id")
    String orderId;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_seller);
        ButterKnife.bind(this);
        // Must run before the presenter is built, because orderId is only filled in here and the
        // presenter keeps the value it receives.
        ARouter.getInstance().inject(this);

        // Looking up the container first lets a fragment already there be reused rather than
        // adding a second one.
        OrderDetailSellerFragment orderDetailSellerFragment = (OrderDetailSellerFragment) findFragment(R.id.fl_order_detail_seller_container);
        if (orderDetailSellerFragment == null) {
            orderDetailSellerFragment = OrderDetailSellerFragment.newInstance();
            addFragment(R.id.fl_order_detail_seller_container, orderDetailSellerFragment);
        }

        // The presenter is not stored here; its constructor hands itself to the fragment through
        // onValue, and the fragment keeps it.
        new OrderDetailSellerPresenterImpl(orderDetailSellerFragment, orderId);
    }
}
