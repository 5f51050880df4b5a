/*
 * Connects a WalletTabViewHolder to its row views. The constructor looks up the title TextView and
 * the indicator view in the row and stores them in the holder, and unbind sets both fields back to
 * null. ButterKnife.bind in the holder's constructor finds this class by its name.
 */
package com.brarino.ren.ui.wallet.manager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class WalletTabAdapter$WalletTabViewHolder_ViewBinding implements Unbinder {
  private WalletTabAdapter.WalletTabViewHolder target;

  public WalletTabAdapter$WalletTabViewHolder_ViewBinding(WalletTabAdapter.WalletTabViewHolder target,
      View source) {
    this.target = target;

    target.tvWalletTabItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_wallet_tab_item_title, "field 'tvWalletTabItemTitle'", TextView.class);
    target.tvWalletTabItemIndicate = Utils.findRequiredView(source, R.id.tv_wallet_tab_item_indicate, "field 'tvWalletTabItemIndicate'");
  }

  @Override
  public void unbind() {
    WalletTabAdapter.WalletTabViewHolder target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWalletTabItemTitle = null;
    target.tvWalletTabItemIndicate = null;
  }
}
