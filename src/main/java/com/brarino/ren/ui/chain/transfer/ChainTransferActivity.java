/*
 * Opens the transfer screen for the "/chain/transfer" route. It reads the shop id from the Intent,
 * reuses or adds the transfer fragment, and attaches a new presenter to it.
 */
package com.brarino.ren.ui.chain.transfer;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/chain/transfer")
public class ChainTransferActivity extends BaseActivity {

    @Autowired(name = "extra_shop_id")
    String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chain_shop_transfer);
        ButterKnife.bind(this);
        // Must run before the presenter is built, since shopId is only set by this injection.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        ChainTransferFragment fragment = (ChainTransferFragment) findFragment(R.id.fl_chain_transfer_container);
        // A fragment restored in the container is reused. Either way it gets a fresh presenter
        // holding the injected shopId.
        if (fragment == null) {
            fragment = ChainTransferFragment.newInstance();
            addFragment(R.id.fl_chain_transfer_container, fragment);
        }
        new ChainTransferPresenterImpl(fragment, shopId);
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.translucent(this);
    }
}
