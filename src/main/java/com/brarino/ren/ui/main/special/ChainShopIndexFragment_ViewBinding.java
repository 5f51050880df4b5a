/*
 * ButterKnife binding for the chain shop fragment. The constructor looks up the five bound views
 * and the four clickable areas in the inflated layout, failing on any that is missing, and
 * installs click listeners that forward to the fragment's handlers. Each clickable view is kept in
 * a field so unbind can detach its listener. unbind nulls the fragment's view fields and these
 * references, and it may run only once.
 */
package com.brarino.ren.ui.main.special;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class ChainShopIndexFragment_ViewBinding implements Unbinder {
  private ChainShopIndexFragment target;

  /**
   * These fields are held only so unbind can remove the listeners set in the constructor.
   */
  private View avatarView;
  private View qrCodeView;
  private View setupView;
  private View billView;

  public ChainShopIndexFragment_ViewBinding(final ChainShopIndexFragment target, View source) {
    this.target = target;

    View view;
    // The avatar is both a bound field and a click target, so it is found once as a plain View and
    // then cast to RadiusImageView.
    view = Utils.findRequiredView(source, R.id.iv_chain_shop_avatar, "field 'ivChainShopAvatar' and method 'onClickAvatar'");
    target.ivChainShopAvatar = Utils.castView(view, R.id.iv_chain_shop_avatar, "field 'ivChainShopAvatar'", RadiusImageView.class);
    avatarView = view;
    // DebouncingOnClickListener filters out clicks that arrive in quick succession, so a double
    // tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickAvatar();
      }
    });
    target.etChainShopBill = Utils.findRequiredViewAsType(source, R.id.et_chain_shop_bill, "field 'etChainShopBill'", TextView.class);
    target.etChainShopName = Utils.findRequiredViewAsType(source, R.id.et_chain_shop_name, "field 'etChainShopName'", TextView.class);
    target.etChainShopTel = Utils.findRequiredViewAsType(source, R.id.et_chain_shop_tel, "field 'etChainShopTel'", TextView.class);
    target.etChainShopAddress = Utils.findRequiredViewAsType(source, R.id.et_chain_shop_address, "field 'etChainShopAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chain_shop_code, "method 'onClickQRCode'");
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickQRCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chain_shop_setup, "method 'onClickSetup'");
    setupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickSetup();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chain_shop_bill, "method 'onClickBill'");
    billView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickBill();
      }
    });
  }

  @Override public void unbind() {
    ChainShopIndexFragment target = this.target;
    // Throws on a second call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChainShopAvatar = null;
    target.etChainShopBill = null;
    target.etChainShopName = null;
    target.etChainShopTel = null;
    target.etChainShopAddress = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // anonymous listener classes.
    avatarView.setOnClickListener(null);
    avatarView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    setupView.setOnClickListener(null);
    setupView = null;
    billView.setOnClickListener(null);
    billView = null;
  }
}
