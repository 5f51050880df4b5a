/*
 * Binds the fragment's avatar, five text fields and submit button to views in the inflated layout.
 * It also attaches debounced click listeners for five taps: avatar, submit, QR code row, setup row
 * and bill row, each calling the matching fragment method. The views that carry listeners are kept
 * so unbind can detach them; unbind also nulls the fragment's view fields and may run only once.
 */
package com.brarino.ren.ui.chain.info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class ChainInfoFragment_ViewBinding implements Unbinder {
  private ChainInfoFragment target;

  private View avatarView;
  private View submitView;
  private View qrCodeView;
  private View setupView;
  private View billView;

  public ChainInfoFragment_ViewBinding(final ChainInfoFragment fragment, View source) {
    this.target = fragment;

    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view found is not the requested type; the description string names the field and method in
    // that error.
    View avatar = Utils.findRequiredView(source, R.id.iv_chain_info_avatar, "field 'ivChainInfoAvatar' and method 'clickAvatar'");
    fragment.ivChainInfoAvatar = Utils.castView(avatar, R.id.iv_chain_info_avatar, "field 'ivChainInfoAvatar'", RadiusImageView.class);
    this.avatarView = avatar;
    // DebouncingOnClickListener ignores repeated taps that arrive before the main thread resets
    // its shared enabled flag, so a quick double tap triggers the handler once.
    avatar.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.clickAvatar();
      }
    });

    // The text fields take no clicks, so only the fragment field is set and no view is kept here.
    fragment.etChainInfoName = Utils.findRequiredViewAsType(source, R.id.et_chain_info_name, "field 'etChainInfoName'", TextView.class);
    fragment.etChainInfoPhone = Utils.findRequiredViewAsType(source, R.id.et_chain_info_phone, "field 'etChainInfoPhone'", TextView.class);
    fragment.etChainInfoTel = Utils.findRequiredViewAsType(source, R.id.et_chain_info_tel, "field 'etChainInfoTel'", TextView.class);
    fragment.etChainInfoAddress = Utils.findRequiredViewAsType(source, R.id.et_chain_info_address, "field 'etChainInfoAddress'", TextView.class);
    fragment.etChainInfoBill = Utils.findRequiredViewAsType(source, R.id.et_chain_info_bill, "field 'etChainInfoBill'", TextView.class);
    View submit = Utils.findRequiredView(source, R.id.tv_chain_info_submit, "field 'tvChainInfoSubmit' and method 'clickSubmit'");
    fragment.tvChainInfoSubmit = Utils.castView(submit, R.id.tv_chain_info_submit, "field 'tvChainInfoSubmit'", TextView.class);
    this.submitView = submit;
    submit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.clickSubmit();
      }
    });
    // These rows have no fragment field; only their views are held so that unbind can remove the
    // listener.
    View qrCode = Utils.findRequiredView(source, R.id.rl_chain_info_code, "method 'clickQRCode'");
    this.qrCodeView = qrCode;
    qrCode.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.clickQRCode();
      }
    });
    // The setup row's handler is named clickSecurity; through the presenter it leads to the shop
    // setup screen.
    View setup = Utils.findRequiredView(source, R.id.rl_chain_info_setup, "method 'clickSecurity'");
    this.setupView = setup;
    setup.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.clickSecurity();
      }
    });
    View bill = Utils.findRequiredView(source, R.id.rl_chain_info_bill, "method 'clickBill'");
    this.billView = bill;
    bill.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.clickBill();
      }
    });
  }

  @Override
  public void unbind() {
    ChainInfoFragment fragment = this.target;
    // target is cleared first so that a repeated unbind throws instead of touching fields that are
    // already null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, and any later write to them would throw.
    fragment.ivChainInfoAvatar = null;
    fragment.etChainInfoName = null;
    fragment.etChainInfoPhone = null;
    fragment.etChainInfoTel = null;
    fragment.etChainInfoAddress = null;
    fragment.etChainInfoBill = null;
    fragment.tvChainInfoSubmit = null;

    this.avatarView.setOnClickListener(null);
    this.avatarView = null;
    this.submitView.setOnClickListener(null);
    this.submitView = null;
    this.qrCodeView.setOnClickListener(null);
    this.qrCodeView = null;
    this.setupView.setOnClickListener(null);
    this.setupView = null;
    this.billView.setOnClickListener(null);
    this.billView = null;
  }
}
