/*
 * Assigns the option row's text view to the view holder's field, and clears that field again on
 * unbind.
 */
package com.brarino.ren.ui.limit.loan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LimitLoanAdapter$LimitLoanViewHolder_ViewBinding implements Unbinder {

  private LimitLoanAdapter.LimitLoanViewHolder target;

  public LimitLoanAdapter$LimitLoanViewHolder_ViewBinding(
      LimitLoanAdapter.LimitLoanViewHolder target, View source) {
    this.target = target;

    // The row layout must contain this id as a TextView; otherwise binding throws.
    target.tvLimitLendItem = Utils.findRequiredViewAsType(source, R.id.tv_limit_lend_item,
        "field 'tvLimitLendItem'", TextView.class);
  }

  @Override
  public void unbind() {
    LimitLoanAdapter.LimitLoanViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears the holder's view reference after release.
    target.tvLimitLendItem = null;
  }
}
