/*
 * Hosts the flow-membership order screen. On creation it binds the back button and fills
 * memberType and openCost from the launch extras. It then reuses or adds a MemberFlowOrderFragment
 * in the container and hands both values to a new MemberFlowOrderPresenterImpl, which wires itself
 * to that fragment. The activity itself only closes on back; display and payment live in the
 * fragment and presenter.
 */
package com.brarino.ren.ui.member.flow.order;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.FlowMemberType;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/member/flow/order")
public class MemberFlowOrderActivity extends BaseActivity {


    @Autowired(name = "MEMBER_TYPE")
    FlowMemberType memberType;
    @Autowired(name = "OPEN_COST")
    FeeTradeNo openCost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the binding looks up
        // navigation_back in the inflated layout and fails if that view is missing.
        setContentView(R.layout.activity_member_flow_order);
        ButterKnife.bind(this);
        // Injection has to run before the presenter is built below; otherwise both values reach it
        // as null and loadOrderInfo draws nothing.
        ARouter.getInstance().inject(this);
        // After a recreation the fragment manager may already hold the fragment, so it is reused
        // instead of stacking a second copy.
        MemberFlowOrderFragment fragment = (MemberFlowOrderFragment) findFragmentById(R.id.fl_member_flow_order_container);
        if (fragment == null) {
            fragment = MemberFlowOrderFragment.newInstance();
            addFragment(R.id.fl_member_flow_order_container, fragment);
        }
        // The instance is not kept here; its constructor calls fragment.setPresenter, so the
        // fragment holds the reference, and each onCreate attaches a fresh presenter.
        new MemberFlowOrderPresenterImpl(fragment, memberType, openCost);
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

}
