/*
 * Hosts the shop transfer screen at route "/shop/transfer". It injects the shop id, reuses or adds
 * a TransferFragment in the container, and connects a new TransferPresenterImpl to that fragment.
 */
package com.brarino.ren.ui.shop.transfer;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/shop/transfer")
public class TransferActivity extends BaseActivity {

    @Autowired(name = "extra_shop_id")
    String shopId;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.translucent(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        ButterKnife.bind(this);
        // Injection must run before the presenter is built, or shopId would still be null when it
        // is passed below.
        ARouter.getInstance().inject(this);

        // A restored fragment is reused and only a missing one is added. The presenter is rebuilt
        // each time and hands itself to the fragment through setPresenter.
        TransferFragment fragment = (TransferFragment) findFragmentById(R.id.fl_transfer_container);
        if (fragment == null) {
            fragment = TransferFragment.newInstance();
            addFragment(R.id.fl_transfer_container, fragment);
        }
        new TransferPresenterImpl(fragment, shopId);
    }

}
