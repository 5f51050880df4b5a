/*
 * Binds the fragment's amount EditText by id and type and sends debounced submit-button clicks to
 * submitClicked. unbind clears the field and the listener and allows only one call.
 */
package com.brarino.ren.ui.conker.hangout;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ConkerHangOutFragment_ViewBinding implements Unbinder {
  private ConkerHangOutFragment target;

  private View submitView;

  public ConkerHangOutFragment_ViewBinding(final ConkerHangOutFragment target, View source) {
    this.target = target;

    View view;
    // A view that is missing or is not an EditText fails here during binding, not later when the
    // field is read.
    target.etConkerHangOutMoney = Utils.findRequiredViewAsType(source, R.id.et_conker_hang_out_money, "field 'etConkerHangOutMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_conker_hang_out_submit, "method 'submitClicked'");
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
    // A local copy keeps the target reachable so its field can be nulled after this.target is
    // cleared.
    ConkerHangOutFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etConkerHangOutMoney = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
