/*
 * Hosts the invite-code entry screen. It places one InviterAddFragment in its container, wires a
 * presenter to that fragment and forwards the toolbar's add and back clicks. Submitting goes
 * through the presenter, which reads the code from the fragment and, on success, finishes this
 * activity with RESULT_OK.
 */
package com.brarino.ren.ui.invite.inviter.add;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * @describe 添加邀请
 */

@Route(path = "/inviter/add")
public class InviterAddActivity extends BaseActivity {

    /**
     * Typed as the implementation so the add click can call submitInvite, which the
     * InviterAddPresenter interface does not declare.
     */
    private InviterAddPresenterImpl presenter;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inviter_add);
        ButterKnife.bind(this);
        // After recreation the fragment manager may already hold the fragment, so it is looked up
        // first to avoid adding a second one.
        InviterAddFragment fragment = (InviterAddFragment) findFragmentById(R.id.fl_inviter_add_container);
        if (null == fragment) {
            fragment = InviterAddFragment.newInstance();
            addFragment(R.id.fl_inviter_add_container, fragment);
        }
        // The constructor passes itself to the fragment through onValue, so the fragment's
        // lifecycle calls reach this same presenter.
        presenter = new InviterAddPresenterImpl(fragment, ApiRepository.getInstance());
    }

    @OnClick
    public void onNavigationAdd() {
        presenter.submitInvite();
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
