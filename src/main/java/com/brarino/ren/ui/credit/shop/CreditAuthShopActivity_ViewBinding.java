package com.brarino.ren.ui.credit.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.c.b;
import butterknife.c.c_2;

import com.brarino.ren.R;

/**
 * Binds only the back button. a() clears it and throws if called twice.
 */
public class CreditAuthShopActivity_ViewBinding implements Unbinder {
  private CreditAuthShopActivity target;

  private View viewNavigationBack;

  public CreditAuthShopActivity_ViewBinding(final CreditAuthShopActivity target, View source) {
    this.target = target;

    View view;
    view = c_2.c(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void a() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Removing the listener drops its reference to the activity.
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
