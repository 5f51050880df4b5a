/*
 * Hosts the chain shop info screen. It inflates the layout, lets ARouter fill shopId from the
 * intent, attaches a ChainInfoFragment to the container, and connects that fragment to a new
 * presenter.
 */
package com.brarino.ren.ui.chain.info;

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

/**
 * Chain shop info page.
 */
@Route(path = "/chain/info")
public class ChainInfoActivity extends BaseActivity {

    /**
     * Set by ARouter injection under the key "extra_shop_id"; the presenter reads it when it is
     * built, so injection has to run first.
     */
    @Autowired(name = "extra_shop_id")
    String shopId;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chain_info);
        ButterKnife.bind(this);
        // Autowired
        ARouter.getInstance().inject(this);

        // Reuses a fragment that the framework restored into the container after recreation, so a
        // second one is not added; the presenter is still built fresh each time and hands itself
        // to the fragment through onValue.
        ChainInfoFragment fragment = (ChainInfoFragment) findFragmentById(R.id.fl_chain_info_container);
        if (fragment == null) {
            fragment = ChainInfoFragment.newInstance();
            addFragment(R.id.fl_chain_info_container, fragment);
        }
        // Create the presenter
        new ChainInfoPresenterImpl(fragment, shopId, ApiRepository.getInstance());
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
