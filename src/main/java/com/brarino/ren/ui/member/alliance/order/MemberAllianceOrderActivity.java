/*
 * Routed screen at "/member/alliance/order" that hosts MemberAllianceOrderFragment and links it to
 * a new MemberAllianceOrderPresenterImpl holding the AllianceCash from the launch Intent. The back
 * button only finishes the activity.
 */
package com.brarino.ren.ui.member.alliance.order;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.AllianceCash;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/member/alliance/order")
public class MemberAllianceOrderActivity extends BaseActivity {

    @Autowired(name = "extra_alliance_cash")
    AllianceCash cash;


    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_alliance_order);
        ButterKnife.bind(this);
        // Injection must come before the presenter is built; otherwise cash is still null and the
        // presenter falls back to fetching the order.
        ARouter.getInstance().inject(this);
        // After recreation the fragment manager may already hold the fragment, so it is reused
        // rather than added a second time.
        MemberAllianceOrderFragment fragment = (MemberAllianceOrderFragment) findFragmentById(R.id.fl_member_alliance_order_container);
        if (fragment == null) {
            fragment = MemberAllianceOrderFragment.newInstance();
            addFragment(R.id.fl_member_alliance_order_container, fragment);
        }
        // The activity keeps no reference to the presenter. Its constructor calls
        // fragment.setPresenter, and that link is what keeps it reachable.
        new MemberAllianceOrderPresenterImpl(fragment, cash);
    }
}
