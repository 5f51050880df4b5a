/*
 * Hosts the invite fragment in its container and builds its presenter from that fragment and the
 * API repository. Toolbar clicks either finish the screen or ask the presenter to update inviter
 * info, and activity results are passed on to the presenter.
 */
package com.brarino.ren.ui.invite;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/invite/friend")
public class InviteFriendActivity extends BaseActivity {

    private InvitePresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        ButterKnife.bind(this);
        // Looks for an existing fragment first, so a recreated activity reuses it instead of
        // adding a second copy.
        InviteFriendFragment inviteFriendFragment = (InviteFriendFragment) findFragment(R.id.fl_invite_friend_container);
        if (inviteFriendFragment == null) {
            inviteFriendFragment = InviteFriendFragment.newInstance();
            addFragment(R.id.fl_invite_friend_container, inviteFriendFragment);
        }
        presenter = new InvitePresenterImpl(inviteFriendFragment, ApiRepository.getInstance());
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @OnClick
    public void onNavigationInviter() {
        presenter.updateInviterInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment starts the add-inviter route through this activity with a request code, so
        // the result lands here and must be forwarded.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
