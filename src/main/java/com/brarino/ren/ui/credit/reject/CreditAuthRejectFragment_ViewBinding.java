/*
 * Attaches the reject fragment's retry button to onClickAgain through ButterKnife, with a
 * debouncing listener so rapid repeat taps trigger one retry.
 */
package com.brarino.ren.ui.credit.reject;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

/**
 * Binds only the retry button. unbind() clears it once, and a second call throws.
 */
public class CreditAuthRejectFragment_ViewBinding implements Unbinder {
  private CreditAuthRejectFragment target;

  private View viewAgain;

  public CreditAuthRejectFragment_ViewBinding(final CreditAuthRejectFragment target, View source) {
    this.target = target;

    View view;
    // Throws at binding time if the layout lacks the retry button.
    view = Utils.findRequiredView(source, R.id.btn_credit_auth_reject_again, "method 'onClickAgain'");
    viewAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAgain();
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment has no bound view fields, so only the target and the listener are cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    viewAgain.setOnClickListener(null);
    viewAgain = null;
  }
}
