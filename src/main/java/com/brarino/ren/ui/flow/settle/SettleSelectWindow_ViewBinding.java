/*
 * Binds SettleSelectWindow's four text views by id and sends debounced next-step taps to
 * settleReadyClicked. unbind nulls each field, detaches the listener and may run only once.
 */
package com.brarino.ren.ui.flow.settle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SettleSelectWindow_ViewBinding implements Unbinder {
  private SettleSelectWindow target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View nextStepView;

  public SettleSelectWindow_ViewBinding(final SettleSelectWindow target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here, and the quoted field name appears in the error.
    target.tvSettleSelectContact = Utils.findRequiredViewAsType(source, R.id.tv_settle_select_contact, "field 'tvSettleSelectContact'", TextView.class);
    target.tvSettleSelectIdCard = Utils.findRequiredViewAsType(source, R.id.tv_settle_select_id_card, "field 'tvSettleSelectIdCard'", TextView.class);
    target.tvSettleSelectLicense = Utils.findRequiredViewAsType(source, R.id.tv_settle_select_license, "field 'tvSettleSelectLicense'", TextView.class);
    target.tvSettleSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_settle_select_title, "field 'tvSettleSelectTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settle_select_next_step, "method 'settleReadyClicked'");
    nextStepView = view;
    // A repeated tap is dropped before the first is handled, so the ready listener does not fire
    // twice for one confirmation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settleReadyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettleSelectWindow target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettleSelectContact = null;
    target.tvSettleSelectIdCard = null;
    target.tvSettleSelectLicense = null;
    target.tvSettleSelectTitle = null;

    // Detaching the listener stops later taps from reaching the window.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
