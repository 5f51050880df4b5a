/*
 * Assigns the fragment's two password EditText fields and wires tv_chain_security_submit to
 * clickSubmit through a debouncing listener; unbind nulls those fields and removes the listener.
 */
package com.brarino.ren.ui.chain.info.setup.security;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ChainSecurityFragment_ViewBinding implements Unbinder {
  private ChainSecurityFragment target;

  private View viewSubmit;

  public ChainSecurityFragment_ViewBinding(final ChainSecurityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // EditText.
    target.etChainSecurityPassword = Utils.findRequiredViewAsType(source, R.id.et_chain_security_password, "field 'etChainSecurityPassword'", EditText.class);
    target.etChainSecurityConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_chain_security_confirm_password, "field 'etChainSecurityConfirmPassword'", EditText.class);
    // The submit view is kept only in this binding, not on the fragment, so that unbind can remove
    // its listener later.
    view = Utils.findRequiredView(source, R.id.tv_chain_security_submit, "method 'clickSubmit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable after this.target is nulled, so its fields can
    // still be cleared below.
    ChainSecurityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment's EditText fields are null; clickSubmit can no longer be reached
    // because the submit listener is removed below.
    target.etChainSecurityPassword = null;
    target.etChainSecurityConfirmPassword = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
