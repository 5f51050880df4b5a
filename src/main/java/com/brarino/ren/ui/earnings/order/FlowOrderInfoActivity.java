/*
 * Screen that shows one flow order: it reads the order id and verification flag from its route,
 * hosts a FlowOrderInfoFragment and hands both to an OrderPresenter. The right navigation button,
 * shown or hidden through setAfterSaleEnabled, forwards to the presenter's back.
 */
package com.brarino.ren.ui.earnings.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/flow/order/info")
public class FlowOrderInfoActivity extends BaseActivity implements
        FlowOrderInfoActivityOperate {

    @BindView(R.id.navigation_right) TextView navigationRight;

    private OrderPresenter presenter;

    @Autowired(name = "extra_flow_order_id")
    String orderId;

    @Autowired(name = "extra_flow_channel_verification")
    boolean channelVerification;

    @Override
    public void setAfterSaleEnabled(boolean enabled) {
        navigationRight.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_flow_order_info);
        // Binding comes first so navigationRight exists, and injection must run before the
        // presenter is built or the presenter would receive an unset order id.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        FlowOrderInfoFragment fragment = (FlowOrderInfoFragment) findFragment(R.id.fl_flow_order_info_container);
        // If the container already holds a fragment, for example after recreation, it is reused
        // instead of adding a second one.
        if (null == fragment) {
            fragment = FlowOrderInfoFragment.newInstance();
            addFragment(R.id.fl_flow_order_info_container, fragment);
        }
        presenter = new OrderPresenter(fragment, orderId, channelVerification);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @OnClick
    public void onNavigationRight() {
        presenter.back();
    }
}
