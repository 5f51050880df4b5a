/*
 * Binds the detail fragment's avatar and three text views by id, and routes clicks on the bill,
 * add and stop views to their fragment methods. unbind reverses this by nulling the fragment's
 * view fields and detaching all three listeners.
 */
package com.brarino.ren.ui.limit.sub.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class SubAccountDetailFragment_ViewBinding implements Unbinder {
  private SubAccountDetailFragment target;

  private View billButton;

  private View addButton;

  private View stopButton;

  public SubAccountDetailFragment_ViewBinding(final SubAccountDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails at bind time instead of later as a null.
    target.ivSubAccountDetailAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sub_account_detail_avatar, "field 'ivSubAccountDetailAvatar'", RadiusImageView.class);
    target.tvSubAccountDetailName = Utils.findRequiredViewAsType(source, R.id.tv_sub_account_detail_name, "field 'tvSubAccountDetailName'", TextView.class);
    target.tvSubAccountDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_sub_account_detail_phone, "field 'tvSubAccountDetailPhone'", TextView.class);
    target.tvSubAccountDetailLimit = Utils.findRequiredViewAsType(source, R.id.tv_sub_account_detail_limit, "field 'tvSubAccountDetailLimit'", TextView.class);
    // One local is reused for the three click views, and each is also kept in its own field so
    // unbind can detach it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sub_account_detail_bill, "method 'clicSubAccountBill'");
    billButton = view;
    // The debounced listeners ignore a rapid repeat click, which keeps a double tap from opening
    // the stop dialog or a route twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicSubAccountBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub_account_detail_add, "method 'clicSubAccountLimitAdd'");
    addButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicSubAccountLimitAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub_account_detail_stop, "method 'onClickStop'");
    stopButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStop();
      }
    });
  }

  @Override
  public void unbind() {
    SubAccountDetailFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled before its fields are cleared, so a second unbind throws even though the
    // first one finished.
    this.target = null;

    target.ivSubAccountDetailAvatar = null;
    target.tvSubAccountDetailName = null;
    target.tvSubAccountDetailPhone = null;
    target.tvSubAccountDetailLimit = null;

    billButton.setOnClickListener(null);
    billButton = null;
    addButton.setOnClickListener(null);
    addButton = null;
    stopButton.setOnClickListener(null);
    stopButton = null;
  }
}
