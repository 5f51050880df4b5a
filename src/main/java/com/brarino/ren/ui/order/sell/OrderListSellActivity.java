/*
 * Hosts the order list screen. onCreate reads the starting tab index through ARouter injection,
 * reuses or adds the list fragment in its container, and then attaches a presenter to that
 * fragment with the index as its initial tab. The toolbar handlers open the search route or close
 * the screen.
 */
package com.brarino.ren.ui.order.sell;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

/**
 * @Description: 销售单列表包裹页面
 */
@Route(path = "/order/list/sell")
public class OrderListSellActivity extends BaseActivity {

    @Autowired(name = "extra_page_number")
    int pageNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_list_sell_activity);
        ButterKnife.bind(this);
        // Injection must come before pageNumber is read below; otherwise pageNumber stays 0 and
        // the presenter starts on the first tab.
        ARouter.getInstance().inject(this);
        Logger.error("extra_page_number: " + pageNumber);
        // After recreation the fragment manager may already hold the fragment, so a new one is
        // added only when none is found; a fresh presenter is attached in both cases.
        OrderListSellFragment fragment = (OrderListSellFragment) findFragment(R.id.fl_order_list_sell_container);
        if (fragment == null) {
            fragment = OrderListSellFragment.newInstance();
            addFragment(R.id.fl_order_list_sell_container, fragment);
        }
        // The presenter's constructor calls setPresenter on the fragment, so the instance needs no
        // field here.
        new OrderListSellPresenterImpl(fragment, pageNumber);
    }

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @OnClick
    public void navigationSearch() {
        ARouter.getInstance().build("/order/sell/search").navigation();
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
