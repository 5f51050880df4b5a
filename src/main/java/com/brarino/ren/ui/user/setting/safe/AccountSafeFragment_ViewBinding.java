/*
 * Connects four views of the account safety layout to the fragment's click methods and detaches
 * them in unbind. Each view is kept in its own field so unbind can clear its listener, and the
 * fragment receives no view references.
 */
package com.brarino.ren.ui.user.setting.safe;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AccountSafeFragment_ViewBinding implements Unbinder {
  private AccountSafeFragment target;

  private View passportView;

  private View passwordView;

  private View logoutView;

  private View bindView;

  public AccountSafeFragment_ViewBinding(final AccountSafeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the inflated layout and names the method in the
    // message, so all four views must be present.
    view = Utils.findRequiredView(source, R.id.tv_account_safe_passport, "method 'clickModifPassport'");
    passportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickModifPassport();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_safe_password, "method 'clickModifyPassword'");
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickModifyPassword();
      }
    });
    // This id is spelled with three c's, as in the fragment's @OnClick, so the two must change
    // together.
    view = Utils.findRequiredView(source, R.id.tv_acccount_safe_logout, "method 'clickAccountLogout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAccountLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_account_safe_bind, "method 'clickAccountBindList'");
    bindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAccountBindList();
      }
    });
  }

  @Override
  public void unbind() {
    AccountSafeFragment target = this.target;
    // A second unbind throws instead of touching views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    passportView.setOnClickListener(null);
    passportView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    bindView.setOnClickListener(null);
    bindView = null;
  }
}
