/*
 * Connects the fragment's annotated fields and click methods to its inflated layout: each field is
 * looked up by id and type-checked, and the avatar, location and submit views get debounced
 * listeners calling clickAvatar, clickLocation and clickSubmit. unbind reverses this by nulling
 * the target, every field and every listener, and may be called only once.
 */
package com.brarino.ren.ui.chain.add;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class ChainShopAddFragment_ViewBinding implements Unbinder {
  private ChainShopAddFragment target;

  private View avatarView;

  private View locationView;

  private View submitView;

  public ChainShopAddFragment_ViewBinding(final ChainShopAddFragment target, View source) {
    this.target = target;

    View view;
    // The avatar view is both a field and a click target, so it is found once and then cast
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_chain_shop_add_avatar, "field 'ivChainShopAddAvatar' and method 'clickAvatar'");
    target.ivChainShopAddAvatar = Utils.castView(view, R.id.iv_chain_shop_add_avatar, "field 'ivChainShopAddAvatar'", RadiusImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAvatar();
      }
    });
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // and the description string names the field in that message.
    target.etChainShopAddName = Utils.findRequiredViewAsType(source, R.id.et_chain_shop_add_name, "field 'etChainShopAddName'", EditText.class);
    target.etChainShopAddPhone = Utils.findRequiredViewAsType(source, R.id.et_chain_shop_add_phone, "field 'etChainShopAddPhone'", TextView.class);
    target.etChainShopAddTel = Utils.findRequiredViewAsType(source, R.id.et_chain_shop_add_tel, "field 'etChainShopAddTel'", EditText.class);
    target.etChainShopAddAddress = Utils.findRequiredViewAsType(source, R.id.et_chain_shop_add_address, "field 'etChainShopAddAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_chain_shop_add_location, "field 'etChainShopAddLocation' and method 'clickLocation'");
    target.etChainShopAddLocation = Utils.castView(view, R.id.et_chain_shop_add_location, "field 'etChainShopAddLocation'", TextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLocation();
      }
    });
    target.etChainShopAddPassword = Utils.findRequiredViewAsType(source, R.id.et_chain_shop_add_password, "field 'etChainShopAddPassword'", EditText.class);
    target.etChainShopAddConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_chain_shop_add_confirm_password, "field 'etChainShopAddConfirmPassword'", EditText.class);
    // The submit view has a click handler but no field, so only its listener reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_chain_shop_add_submit, "method 'clickSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    ChainShopAddFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why the fragment cancels pending
    // work before unbinding.
    target.ivChainShopAddAvatar = null;
    target.etChainShopAddName = null;
    target.etChainShopAddPhone = null;
    target.etChainShopAddTel = null;
    target.etChainShopAddAddress = null;
    target.etChainShopAddLocation = null;
    target.etChainShopAddPassword = null;
    target.etChainShopAddConfirmPassword = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
