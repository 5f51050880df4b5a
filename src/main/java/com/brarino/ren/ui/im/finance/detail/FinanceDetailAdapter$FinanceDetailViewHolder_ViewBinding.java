/*
 * Fills the holder's key and value text fields from its item view and clears them again on unbind,
 * so the adapter's bind step can write text into them.
 */
package com.brarino.ren.ui.im.finance.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FinanceDetailAdapter$FinanceDetailViewHolder_ViewBinding implements Unbinder {
  private FinanceDetailAdapter.FinanceDetailViewHolder target;

  public FinanceDetailAdapter$FinanceDetailViewHolder_ViewBinding(
      FinanceDetailAdapter.FinanceDetailViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so a layout mismatch
    // fails when the holder is created rather than later when text is set.
    target.tvImFinanceDetailItemKey = Utils.findRequiredViewAsType(source, R.id.tv_im_finance_detail_item_key, "field 'tvImFinanceDetailItemKey'", TextView.class);
    target.tvImFinanceDetailItemValue = Utils.findRequiredViewAsType(source, R.id.tv_im_finance_detail_item_value, "field 'tvImFinanceDetailItemValue'", TextView.class);
  }

  @Override
  public void unbind() {
    FinanceDetailAdapter.FinanceDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImFinanceDetailItemKey = null;
    target.tvImFinanceDetailItemValue = null;
  }
}
