/*
 * Binds the fragment's QR image view from the inflated layout. On unbind it nulls that field and
 * throws if unbind is called again.
 */
package com.brarino.ren.ui.chain.info.qrcode;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ChainPayeeQRFragment_ViewBinding implements Unbinder {
  private ChainPayeeQRFragment target;

  public ChainPayeeQRFragment_ViewBinding(ChainPayeeQRFragment target, View source) {
    this.target = target;

    // This lookup throws if the id is missing or if the view is not an ImageView.
    target.ivChainShopQr = Utils.findRequiredViewAsType(source, R.id.iv_chain_shop_qr, "field 'ivChainShopQr'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChainPayeeQRFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChainShopQr = null;
  }
}
