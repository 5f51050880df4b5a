/*
 * Ties the btn_flow_back_complete_complete button of FlowBackHoldCompleteFragment to
 * onFlowBackSubmitClicked through a debouncing listener; unbind removes the listener and clears
 * the target and view.
 */
package com.brarino.ren.ui.conker.flowback.complete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FlowBackHoldCompleteFragment_ViewBinding implements Unbinder {
  private FlowBackHoldCompleteFragment target;

  private View source;

  public FlowBackHoldCompleteFragment_ViewBinding(final FlowBackHoldCompleteFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the method in its message, when the
    // layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_flow_back_complete_complete, "method 'onFlowBackSubmitClicked'");
    this.source = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlowBackSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    source.setOnClickListener(null);
    source = null;
  }
}
