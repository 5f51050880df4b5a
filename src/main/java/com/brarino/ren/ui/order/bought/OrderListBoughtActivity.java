/*
 * Hosts the bought-orders screen. onCreate inflates the layout, binds the two clickable views and
 * injects the page number from the intent. It then finds or adds the list fragment and builds a
 * presenter for it, passing the page number as the tab to select first. The search view routes to
 * the search page, and the back view closes the activity.
 */
package com.brarino.ren.ui.order.bought;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

@Route(path = "/order/list/bought")
public class OrderListBoughtActivity extends BaseActivity {

    @Autowired(name = "extra_page_number")
    int pageNumber;

    @OnClick
    public void navigationSearch() {
        ARouter.getInstance().build("/order/bought/search").navigation();
    }

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_list_bought_activity);
        ButterKnife.bind(this);

        // Must run before pageNumber is read below; until then the field still holds its default
        // of 0.
        ARouter.getInstance().inject(this);
        Logger.error("extra_page_number: " + pageNumber);

        // A fragment already in the container is reused, so recreation adds no second copy; a new
        // presenter is still built and handed to it every time.
        OrderListBoughtFragment listFragment = (OrderListBoughtFragment) findFragmentById(R.id.fl_order_list_bought_container);
        if (listFragment == null) {
            listFragment = OrderListBoughtFragment.newInstance();
            addFragment(R.id.fl_order_list_bought_container, listFragment);
        }

        // The presenter is not stored here; it registers itself with the fragment through onValue,
        // and the fragment keeps the reference.
        new OrderListBoughtPresenterImpl(listFragment, pageNumber);
    }

}
