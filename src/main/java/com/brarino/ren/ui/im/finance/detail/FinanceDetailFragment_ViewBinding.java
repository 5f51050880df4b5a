/*
 * Wires the fragment's comment view, submit view and list into its fields, and sends debounced
 * clicks on the submit view to clickScoreOperator; unbind nulls the fields and removes the
 * listener, and a second unbind throws.
 */
package com.brarino.ren.ui.im.finance.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FinanceDetailFragment_ViewBinding implements Unbinder {
  private FinanceDetailFragment target;

  private View viewSubmit;

  public FinanceDetailFragment_ViewBinding(final FinanceDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvFinanceDetailComment = Utils.findRequiredViewAsType(source, R.id.tv_finance_detail_comment, "field 'tvFinanceDetailComment'", TextView.class);
    // The submit view is looked up once as a plain View so it can serve both as the typed field,
    // after castView checks that it is a TextView, and as the click target kept in viewSubmit for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_im_finance_detail_submit, "field 'tvImFinanceDetailSubmit' and method 'clickScoreOperator'");
    target.tvImFinanceDetailSubmit = Utils.castView(view, R.id.tv_im_finance_detail_submit, "field 'tvImFinanceDetailSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickScoreOperator();
      }
    });
    target.rvFinanceDetailItemList = Utils.findRequiredViewAsType(source, R.id.rv_finance_detail_item_list, "field 'rvFinanceDetailItemList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FinanceDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinanceDetailComment = null;
    target.tvImFinanceDetailSubmit = null;
    target.rvFinanceDetailItemList = null;

    // Removing the listener stops the view from calling into the fragment after its bindings are
    // gone.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
