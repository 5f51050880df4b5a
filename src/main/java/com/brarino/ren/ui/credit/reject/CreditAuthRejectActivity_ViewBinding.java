package com.brarino.ren.ui.credit.reject;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.c.b;
import butterknife.c.c_2;

import com.brarino.ren.R;

/**
 * Wires the title view and the back button. a() undoes this and may run only once.
 */
public class CreditAuthRejectActivity_ViewBinding implements Unbinder {
  private CreditAuthRejectActivity target;

  private View viewNavigationBack;

  public CreditAuthRejectActivity_ViewBinding(final CreditAuthRejectActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = c_2.d(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = c_2.c(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onNavigationBack();
      }
    });
  }

  /**
   * A second call throws. Dropping the listener ends its reference to the activity.
   */
  @Override
  public void a() {
    CreditAuthRejectActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;

    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
