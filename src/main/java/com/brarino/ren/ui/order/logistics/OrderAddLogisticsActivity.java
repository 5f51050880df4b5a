/*
 * Hosts the add-logistics screen. onCreate inflates the layout, binds views and injects orderId
 * from the intent. It then reuses or adds the form fragment and builds the presenter, which
 * registers itself on that fragment. The fragment starts the logistics chooser with this activity
 * as the caller, so the chooser's result arrives here and is passed on to the presenter.
 */
package com.brarino.ren.ui.order.logistics;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

@Route(path = "/order/add/logistics")
public class OrderAddLogisticsActivity extends BaseActivity {

    @Autowired(name = "extra_order_id")
    String orderId;

    private OrderAddLogisticsPresenterImpl presenter;

    @Override
    protected void initViews() {

        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);

    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards every result, whatever its request code; the presenter itself filters for the
        // chooser's code and RESULT_OK.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_add_logistics);
        ButterKnife.bind(this);

        // Must run before the presenter is built, otherwise orderId would still be unset when it
        // is handed over.
        ARouter.getInstance().inject(this);

        OrderAddLogisticsFragment fragment = (OrderAddLogisticsFragment) findFragmentById(R.id.fl_order_add_logistics_container);
        // A fragment already in the container is reused, so at most one form fragment is added.
        if (fragment == null) {
            fragment = OrderAddLogisticsFragment.newInstance();
            addFragment(R.id.fl_order_add_logistics_container, fragment);
        }

        // A new presenter is built on every onCreate, even for a reused fragment, and its
        // constructor hands itself to the fragment via setPresenter.
        presenter = new OrderAddLogisticsPresenterImpl(fragment, orderId,
                ApiRepository.getInstance());

    }
}
