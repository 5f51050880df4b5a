/*
 * Hosts the upgrade authentication screen reached through the router path. It injects the
 * UpgradeInfo extra, attaches or reuses the fragment in its container, and builds the presenter
 * that links the two. It forwards activity results to the presenter.
 */
package com.brarino.ren.ui.upgrade.auth;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/upgrade/auth")
public class UpgradeAuthActivity extends BaseActivity {

    @Autowired(name = "extra_c_upgrade")
    UpgradeInfo upgradeInfo;

    private UpgradeAuthPresenter presenter;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment starts the picker and preview from this activity, so their results arrive
        // here and must be handed on with their request codes intact.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_auth);
        ButterKnife.bind(this);
        // Injection has to run before the presenter is built, because the presenter takes
        // upgradeInfo in its constructor.
        ARouter.getInstance().inject(this);

        UpgradeAuthFragment fragment = (UpgradeAuthFragment) findFragmentById(R.id.fl_upgrade_auth_container);
        if (fragment == null) {
            fragment = UpgradeAuthFragment.newInstance();
            addFragment(R.id.fl_upgrade_auth_container, fragment);
        }
        presenter = new UpgradeAuthPresenterImpl(fragment, upgradeInfo);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

}
