package com.brarino.ren.ui.shop.payee;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.ui.chain.info.qrcode.ChainPayeeQRActivity;

/**
 * The signed-in shop's own payee QR code, opened from the discover "+" menu without extras. It is
 * the same screen as the chain store's QR: the code carries the shop id, which the scan screen reads
 * back to open a transfer to this shop.
 */
@Route(path = "/payee/qr")
public class PayeeQRActivity extends ChainPayeeQRActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras the chain screen injects are filled with the own shop before it reads them.
        getIntent().putExtra("extra_shop_id", UserConfig.INSTANCE.getSid());
        getIntent().putExtra("extra_shop_avatar", UserConfig.INSTANCE.getImg());
        super.onCreate(savedInstanceState);
    }
}
