/*
 * Hosts the membership payment screen routed at /member/renew/payment. It injects the chosen
 * member type and the order fee data, attaches a single MemberBarterOrderFragment, and builds the
 * presenter the fragment calls to submit the order and pay for it.
 */
package com.brarino.ren.ui.member.bartar.order;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.BaseMemberType;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/member/renew/payment")
public class MemberBarterOrderActivity extends BaseActivity {

    @Autowired(name = "MEMBER_TYPE")
    BaseMemberType memberType;

    @Autowired(name = "OPEN_COST")
    FeeTradeNo openCost;

    @Override
    protected void initViews() {
        // Light mode asks for dark status bar icons, which suit a light page background.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_barter_order);
        ButterKnife.bind(this);
        // Runs before the presenter is built, so the presenter receives the routed member type and
        // fee rather than nulls.
        ARouter.getInstance().inject(this);

        // A fragment restored into the container after recreation is reused instead of stacking a
        // second one.
        MemberBarterOrderFragment memberInfoFragment = (MemberBarterOrderFragment) findFragment(R.id.fl_member_barter_order_container);
        if (memberInfoFragment == null) {
            memberInfoFragment = MemberBarterOrderFragment.newInstance();
            addFragment(R.id.fl_member_barter_order_container, memberInfoFragment);
        }

        new MemberBarterOrderPresenterImpl(memberInfoFragment, memberType, openCost);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
