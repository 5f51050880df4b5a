/*
 * Sends debounced clicks on the completion button to the fragment's submitClicked. unbind detaches
 * the listener and works only once.
 */
package com.brarino.ren.ui.conker.hangout.complete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ConkerHangOutCompleteFragment_ViewBinding implements Unbinder {
  private ConkerHangOutCompleteFragment target;

  private View submitView;

  public ConkerHangOutCompleteFragment_ViewBinding(final ConkerHangOutCompleteFragment target,
      View source) {
    this.target = target;

    View view;
    // The layout must contain this button id; findRequiredView fails during binding if it is
    // absent.
    view = Utils.findRequiredView(source, R.id.btn_conker_hang_out_complete_submit, "method 'submitClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // After the first unbind the target is null, so a second call throws instead of detaching the
    // listener again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
