/*
 * Binds the store detail views. The constructor finds the avatar and three text views by id and
 * assigns them to the fragment. It then sends debounced clicks on the transfer text and the
 * navigation icon to clickTransfer and clickNavigation. unbind nulls those fields, detaches both
 * listeners, and throws if it is called twice.
 */
package com.brarino.ren.ui.chain.browser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ChainBrowserFragment_ViewBinding implements Unbinder {

  private ChainBrowserFragment target;

  private View transferButton;

  private View navigationButton;

  public ChainBrowserFragment_ViewBinding(final ChainBrowserFragment fragment, View source) {
    target = fragment;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view has the wrong
    // type.
    fragment.civChainShopDetailAvatar = Utils.findRequiredViewAsType(source, R.id.civ_chain_shop_detail_avatar, "field 'civChainShopDetailAvatar'", ImageView.class);
    fragment.tvChainShopDetailName = Utils.findRequiredViewAsType(source, R.id.tv_chain_shop_detail_name, "field 'tvChainShopDetailName'", TextView.class);
    fragment.tvChainShopDetailAccount = Utils.findRequiredViewAsType(source, R.id.tv_chain_shop_detail_account, "field 'tvChainShopDetailAccount'", TextView.class);
    fragment.tvChainShopDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_chain_shop_detail_address, "field 'tvChainShopDetailAddress'", TextView.class);
    // The transfer and navigation views are held only so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_chain_shop_detail_transfer, "method 'clickTransfer'");
    transferButton = view;
    // The debouncing listener filters rapid repeated taps before calling clickTransfer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.clickTransfer();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chain_shop_detail_navigation, "method 'clickNavigation'");
    navigationButton = view;
    // The same debouncing applies to the navigation icon, which calls clickNavigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.clickNavigation();
      }
    });
  }

  @Override
  public void unbind() {
    ChainBrowserFragment target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to views from the destroyed layout.
    target.civChainShopDetailAvatar = null;
    target.tvChainShopDetailName = null;
    target.tvChainShopDetailAccount = null;
    target.tvChainShopDetailAddress = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // fragment.
    transferButton.setOnClickListener(null);
    transferButton = null;
    navigationButton.setOnClickListener(null);
    navigationButton = null;
  }
}
