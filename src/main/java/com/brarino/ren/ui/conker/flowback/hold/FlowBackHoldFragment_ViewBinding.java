/*
 * Binds the fragment's amount EditText into its field and sends debounced clicks on the submit
 * button to onFlowBackSubmitClicked. unbind clears both links and marks the binding as used, so it
 * works once only.
 */
package com.brarino.ren.ui.conker.flowback.hold;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FlowBackHoldFragment_ViewBinding implements Unbinder {
  private FlowBackHoldFragment target;

  private View submitView;

  public FlowBackHoldFragment_ViewBinding(final FlowBackHoldFragment target, View source) {
    this.target = target;

    View view;
    // The lookup checks both id and type, so a missing view, or one that is not an EditText, fails
    // during binding instead of at first use.
    target.etFlowBackHoldMoney = Utils.findRequiredViewAsType(source, R.id.et_flow_back_hold_money, "field 'etFlowBackHoldMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_flow_back_hold_submit, "method 'onFlowBackSubmitClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlowBackSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is held in a local so that its field can still be cleared after this.target is
    // set to null.
    FlowBackHoldFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etFlowBackHoldMoney = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
