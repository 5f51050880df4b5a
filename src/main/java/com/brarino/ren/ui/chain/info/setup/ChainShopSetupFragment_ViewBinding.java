/*
 * Binds the phone text view and attaches debouncing click listeners to the security row and the
 * phone row, each forwarding to the fragment's matching click method. unbind nulls the text field,
 * removes both listeners, and throws if called twice.
 */
package com.brarino.ren.ui.chain.info.setup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ChainShopSetupFragment_ViewBinding implements Unbinder {
  private ChainShopSetupFragment target;

  private View viewSecurity;

  private View viewBindingPhone;

  public ChainShopSetupFragment_ViewBinding(final ChainShopSetupFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent from the inflated layout. This one also
    // throws if the view is not a TextView.
    target.etChainShopSetupPhone = Utils.findRequiredViewAsType(source, R.id.et_chain_shop_setup_phone, "field 'etChainShopSetupPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chain_shop_setup_security, "method 'clickSecurity'");
    viewSecurity = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap opens a route only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSecurity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chain_shop_setup_phone, "method 'clickBindingPhone'");
    viewBindingPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBindingPhone();
      }
    });
  }

  @Override
  public void unbind() {
    ChainShopSetupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etChainShopSetupPhone = null;

    // Listeners are removed before the references are dropped so the rows no longer point back at
    // the fragment.
    viewSecurity.setOnClickListener(null);
    viewSecurity = null;
    viewBindingPhone.setOnClickListener(null);
    viewBindingPhone = null;
  }
}
