/*
 * Hosts the chain-shop add screen: onCreate injects the shop phone from the intent, reuses or adds
 * the form fragment, then builds a presenter that registers itself with that fragment.
 */
package com.brarino.ren.ui.chain.add;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/chain/shop/add")
public class ChainShopAddActivity extends BaseActivity {

    @Autowired(name = "extra_shop_phone")
    String shopPhone;

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chain_shop_add);
        ButterKnife.bind(this);
        // Runs before the presenter is built, so shopPhone is already filled when it is passed on.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // A fragment restored after recreation is reused; a new one is added only when none exists
        // in the container.
        ChainShopAddFragment fragment = (ChainShopAddFragment) findFragmentById(R.id.fl_chain_shop_add_container);
        if (fragment == null) {
            fragment = ChainShopAddFragment.newInstance();
            addFragment(R.id.fl_chain_shop_add_container, fragment);
        }
        // The presenter hands itself to the fragment through onValue, so no reference needs to be
        // kept here.
        new ChainShopAddPresenterImpl(fragment, shopPhone, ApiRepository.getInstance());
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }
}
