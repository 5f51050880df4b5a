/*
 * Host activity for the member center route; it inflates the container layout, reuses or adds a
 * MemberCenterFragment and wires a new presenter to it.
 */
package com.brarino.ren.ui.member.center;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/member/center")
public class MemberCenterActivity extends BaseActivity {

    @OnClick
    void navigationBack(){
        finish();
    }

    @Override
    protected void initViews() {
        // Switches the status bar to dark mode through QMUIStatusBarHelper.
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_center);
        ButterKnife.bind(this);
        // After recreation the container may already hold the fragment, so it is reused rather
        // than added twice. A new presenter is still built on every call and attaches itself
        // through the fragment's onValue.
        MemberCenterFragment fragment = (MemberCenterFragment) findFragmentById(R.id.fl_member_center_container);
        if(fragment == null){
            fragment = MemberCenterFragment.newInstance();
            addFragment(R.id.fl_member_center_container, fragment);
        }
        new MemberCenterPresenterImpl(fragment, ApiRepository.getInstance());
    }
}
