/*
 * Hosts the manager screen: it places one ConkerManagerFragment in its container, builds a
 * presenter around that fragment, and forwards the back-flow and launch buttons to the presenter.
 */
package com.brarino.ren.ui.conker;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseComponentActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/conker/manager")
public class ConkerManagerActivity extends BaseComponentActivity {

    private ConkerManagerPresenter presenter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_conker_manager);
        ButterKnife.bind(this);
        // A fragment already in the container is reused; a new one is added only when none is
        // found, so the container never gets a second copy.
        ConkerManagerFragment fragment = (ConkerManagerFragment) findFragmentById(R.id.fl_conker_manager_container);
        if (fragment == null) {
            fragment = ConkerManagerFragment.newInstance();
            addFragment(R.id.fl_conker_manager_container, fragment);
        }
        // Built after the fragment is settled, so it wraps whichever instance is on screen.
        presenter = new ConkerManagerPresenterImpl(fragment);
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * On navigation back.
     */
    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    /**
     * On back flow clicked.
     */
    @OnClick(R.id.btn_market_manager_blac_flow)
    public void onBackFlowClicked() {
        presenter.verifyAccount();
    }

    /**
     * On conker home clicked.
     */
    @OnClick(R.id.btn_market_manager_launch_market)
    public void onConkerHomeClicked() {
        presenter.openConker();
    }
}
