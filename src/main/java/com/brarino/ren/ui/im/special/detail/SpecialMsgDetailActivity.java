/*
 * Hosts the special message detail screen. It reads the special id from the intent, puts one
 * SpecialMsgDetailFragment in its container, and creates the presenter that loads data for that id
 * and connects itself to the fragment. The back button just finishes the activity.
 */
package com.brarino.ren.ui.im.special.detail;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/special/msg/detail")
public class SpecialMsgDetailActivity extends BaseActivity {


    @Autowired(name = "SPECIAL_ID")
    String specialId;

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_msg_detail);
        ButterKnife.bind(this);
        // Must run before the presenter is created, because the presenter captures specialId in
        // its constructor.
        ARouter.getInstance().inject(this);

        SpecialMsgDetailFragment fragment = (SpecialMsgDetailFragment) findFragmentById(R.id.fl_special_msg_detail_container);
        // Reuses a fragment that is already in the container, so only one is ever added.
        if (fragment == null) {
            fragment = SpecialMsgDetailFragment.newInstance();
            addFragment(R.id.fl_special_msg_detail_container,fragment);
        }
        // The presenter registers itself with the fragment
        new SpecialMsgDetailPresenterImpl(specialId,fragment,ApiRepository.getInstance());
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }
}
