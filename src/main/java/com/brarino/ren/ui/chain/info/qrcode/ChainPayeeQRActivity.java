/*
 * Hosts the payee QR screen. onCreate sets the layout, binds the back button, injects the shop id
 * and avatar extras, then reuses or adds the QR fragment and gives it a presenter. The presenter
 * is built after injection so that it receives the filled-in values rather than nulls.
 */
package com.brarino.ren.ui.chain.info.qrcode;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

@Route(path = "/chain/payee/qr")
public class ChainPayeeQRActivity extends BaseActivity {

    @Autowired(name = "extra_shop_id")
    String shopId;

    @Autowired(name = "extra_shop_avatar")
    String shopAvatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chain_payee_qr);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        ChainPayeeQRFragment fragment =
                (ChainPayeeQRFragment) findFragmentById(R.id.fl_chain_payee_qr_container);
        // A fragment already in the container is reused, so only one is ever added. A new
        // presenter is attached to it either way.
        if (fragment == null) {
            fragment = ChainPayeeQRFragment.newInstance();
            addFragment(R.id.fl_chain_payee_qr_container, fragment);
        }

        new ChainPayeeQRPresenterImpl(fragment, shopId, shopAvatar);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
