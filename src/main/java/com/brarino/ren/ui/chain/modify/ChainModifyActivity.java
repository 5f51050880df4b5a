/*
 * Hosts the shop-editing screen. onCreate binds the views, injects shopId, reuses or adds the edit
 * fragment, and builds ChainModifyPresenter2 with that fragment, the shop id and the shared
 * repository. The fragment calls its presenter from its own lifecycle callbacks, so it must have
 * received one by the time those run.
 */
package com.brarino.ren.ui.chain.modify;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

@Route(path = "/chain/modify")
public class ChainModifyActivity extends BaseActivity {

    @Autowired(name = "extra_shop_id")
    String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chain_modify);
        ButterKnife.bind(this);
        // Injection must come before the presenter is built so the real shopId is passed to it.
        ARouter.getInstance().inject(this);

        // Reusing a fragment restored into the container avoids adding a duplicate on recreation.
        ChainModifyFragment modifyFragment = (ChainModifyFragment) findFragment(R.id.fl_chain_modify_container);
        if (modifyFragment == null) {
            modifyFragment = ChainModifyFragment.newInstance();
            addFragment(R.id.fl_chain_modify_container, modifyFragment);
        }
        // Argument order here is view, shopId, repository, which differs from the security
        // screen's presenter.
        new ChainModifyPresenter2(modifyFragment, shopId, ApiRepository.getInstance());

    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

}
