/*
 * Holds the ButterKnife bindings for ConkerNotificationFragment. The constructor finds the submit
 * button in the inflated view and routes debounced clicks to submitClicked. unbind detaches the
 * listener and clears both references, and it is called once from the fragment's onDestroyView.
 */
package com.brarino.ren.ui.conker.notification;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ConkerNotificationFragment_ViewBinding implements Unbinder {
  private ConkerNotificationFragment target;

  private View submitButton;

  public ConkerNotificationFragment_ViewBinding(final ConkerNotificationFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the fragment's layout lacks btn_conker_notification_submit.
    view = Utils.findRequiredView(source, R.id.btn_conker_notification_submit, "method 'submitClicked'");
    submitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConkerNotificationFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
