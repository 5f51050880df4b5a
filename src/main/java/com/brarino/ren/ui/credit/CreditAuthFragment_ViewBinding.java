package com.brarino.ren.ui.credit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

/**
 * Finds both status TextViews in the fragment's root view, stores them into the fragment's fields,
 * and gives each a debouncing listener that forwards to the matching click method. unbind reverses
 * these steps for each view and can run only once.
 */
public class CreditAuthFragment_ViewBinding implements Unbinder {
  private CreditAuthFragment target;

  private View personStateView;

  private View shopStateView;

  public CreditAuthFragment_ViewBinding(final CreditAuthFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler because both target the same id. The
    // message text appears only in the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_credit_auth_person_state, "field 'tvCreditAuthPersonState' and method 'clickPersonAuthState'");
    // castView throws if the view found is not a TextView, naming the field in the error.
    target.tvCreditAuthPersonState = Utils.castView(view, R.id.tv_credit_auth_person_state, "field 'tvCreditAuthPersonState'", TextView.class);
    // Kept apart from the fragment's field so unbind can still detach the listener after that
    // field is nulled.
    personStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPersonAuthState();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_credit_auth_shop_state, "field 'tvCreditAuthShopState' and method 'clickShopAuthState'");
    target.tvCreditAuthShopState = Utils.castView(view, R.id.tv_credit_auth_shop_state, "field 'tvCreditAuthShopState'", TextView.class);
    shopStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShopAuthState();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fragment's fields can still be cleared once this.target is
    // null.
    CreditAuthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreditAuthPersonState = null;
    target.tvCreditAuthShopState = null;

    personStateView.setOnClickListener(null);
    personStateView = null;
    shopStateView.setOnClickListener(null);
    shopStateView = null;
  }
}
