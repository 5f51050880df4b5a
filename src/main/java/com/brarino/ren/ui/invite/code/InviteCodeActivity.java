/*
 * Screen at route /invite/code. It hosts InviteCodeFragment and wires it to a presenter built with
 * the invite URL from the launch intent. It forwards the share click to that presenter and
 * finishes on the back click.
 */
package com.brarino.ren.ui.invite.code;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/invite/code")
public class InviteCodeActivity extends BaseActivity {


    @Autowired(name = "INVITE_URL")
    String inviteUrl;

    private InviteCodePresenterImpl presenter;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_code);
        ButterKnife.bind(this);
        // Injection must come before the presenter is built, because the presenter keeps inviteUrl
        // as given at construction.
        ARouter.getInstance().inject(this);

        // Reusing a fragment already in the container keeps one fragment after re-creation. The
        // presenter, however, is new each time and registers itself with that fragment again.
        InviteCodeFragment fragment = (InviteCodeFragment) findFragmentById(R.id.fl_invite_code_container);
        if (fragment == null) {
            fragment = InviteCodeFragment.newInstance();
            addFragment(R.id.fl_invite_code_container, fragment);
        }
        presenter = new InviteCodePresenterImpl(inviteUrl, fragment);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @OnClick
    public void onNavigationShare() {
        presenter.shareCard();
    }
}
