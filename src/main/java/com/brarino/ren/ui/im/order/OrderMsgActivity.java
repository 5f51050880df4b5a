/*
 * Hosts the order-message screen. It reuses the list fragment if one is already attached to the
 * container, or adds a new one. On every create it builds a presenter wired to that fragment and
 * to the shared repository. The back control closes the screen.
 */
package com.brarino.ren.ui.im.order;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/order/msg")
public class OrderMsgActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_msg);
        ButterKnife.bind(this);
        // Looking the fragment up first keeps an instance that was already attached, for example
        // after the activity is recreated, instead of stacking a second one into the same
        // container.
        OrderMsgFragment fragment = (OrderMsgFragment) findFragmentById(R.id.fl_order_msg_container);
        if (fragment == null) {
            fragment = OrderMsgFragment.newInstance();
            addFragment(R.id.fl_order_msg_container, fragment);
        }

        // The instance is not kept here; its constructor calls the fragment's setPresenter, and
        // that link keeps it alive.
        new OrderMsgPresenterImpl(fragment, ApiRepository.getInstance());
    }


    /**
     * The click target is the navigation_back view, which the view binding class attaches.
     */
    @OnClick
    public void onNavigationBack() { // 监听返回键
        finish();
    }
}
