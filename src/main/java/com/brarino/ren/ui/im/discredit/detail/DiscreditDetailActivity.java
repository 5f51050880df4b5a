/*
 * Hosts the discredit detail screen. onCreate injects the routed discreditId, reuses or adds the
 * DiscreditDetailFragment in its container, and then builds the presenter, which links itself to
 * that fragment. The back control finishes the activity.
 */
package com.brarino.ren.ui.im.discredit.detail;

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

@Route(path = "/discredit/list/detail")
public class DiscreditDetailActivity extends BaseActivity {

    @Autowired(name = "extra_discredit_id")
    String discreditId;

    @Override
    protected void initViews() {

        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discredit_detail);
        ButterKnife.bind(this);
        // Injection must run before the presenter is built, or the presenter receives a null id.
        ARouter.getInstance().inject(this);

        DiscreditDetailFragment fragment = (DiscreditDetailFragment) findFragmentById(R.id.fl_discredit_detail_container);
        // After recreation the fragment manager already holds the fragment, so no second copy is
        // added. A new presenter is still wired to the existing fragment.
        if (fragment == null) {
            fragment = DiscreditDetailFragment.newInstance();
            addFragment(R.id.fl_discredit_detail_container, fragment);
        }

        new DiscreditDetailPresenterImpl(discreditId, fragment, ApiRepository.getInstance());
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }
}
