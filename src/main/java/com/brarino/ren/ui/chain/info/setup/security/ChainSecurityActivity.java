/*
 * Hosts the screen for setting a shop's password. onCreate binds the views, injects shopId from
 * the route extras, and reuses or adds the form fragment in its container. It then builds a
 * presenter for that fragment, and the presenter's constructor registers itself with the fragment
 * through attachPresenter. The activity keeps no reference to the presenter after that.
 */
package com.brarino.ren.ui.chain.info.setup.security;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

@Route(path = "/chain/security")
public class ChainSecurityActivity extends BaseActivity {

    @Autowired(name = "extra_shop_id")
    String shopId;

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chain_security);

        ButterKnife.bind(this);

        // Must run before the presenter is built, because the shopId passed to it is only filled
        // in here.
        ARouter.getInstance().inject(this);


        // Looking in the container first lets a fragment restored by the fragment manager be
        // reused, so a second copy is not stacked on top of it.
        ChainSecurityFragment securityFragment = (ChainSecurityFragment) findFragment(R.id.fl_chain_security_container);
        if (securityFragment == null) {
            securityFragment = ChainSecurityFragment.newInstance();
            addFragment(R.id.fl_chain_security_container, securityFragment);
        }

        // A fresh presenter is built on every onCreate, even for a reused fragment, and it
        // replaces whatever presenter that fragment held before.
        new ChainSecurityPresenterImpl(shopId, securityFragment, ApiRepository.getInstance());

    }

    /**
     * The annotation carries no id; the generated binding ties this method to the navigation_back
     * view.
     */
    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
