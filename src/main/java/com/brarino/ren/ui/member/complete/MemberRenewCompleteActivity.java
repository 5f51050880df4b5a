/*
 * Shows the membership renewal completion screen with a light status bar; the back control and the
 * completion button both end the screen through onNavigationBack, wired by the generated binding
 * class.
 */
package com.brarino.ren.ui.member.complete;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/member/renew/complete")
public class MemberRenewCompleteActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_renew_compelte);
        // Binding has to follow setContentView, because the bindings look up their views in the
        // layout just set.
        ButterKnife.bind(this);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
