/*
 * Connects the settlement account form's views to the fragment. Five text fields are looked up by
 * id and assigned, and the save button's clicks are routed to the fragment's save handler. Calling
 * unbind sets the fields to null and detaches the click listener. A second call throws because the
 * target has already been cleared.
 */
package com.brarino.ren.ui.flow.settle.withdraw.upload;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SettleBankcardFragment_ViewBinding implements Unbinder {
  private SettleBankcardFragment target;

  /**
   * Kept so that unbind can detach the listener from the same button it was set on.
   */
  private View viewSettleBankcardSave;

  public SettleBankcardFragment_ViewBinding(final SettleBankcardFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field when the id is missing from the
    // layout.
    target.etSettleBankcardRealName = Utils.findRequiredViewAsType(source, R.id.et_settle_bankcard_real_name, "field 'etSettleBankcardRealName'", TextView.class);
    target.etSettleBankcardBelong = Utils.findRequiredViewAsType(source, R.id.et_settle_bankcard_belong, "field 'etSettleBankcardBelong'", TextView.class);
    target.etSettleBankcardNumber = Utils.findRequiredViewAsType(source, R.id.et_settle_bankcard_number, "field 'etSettleBankcardNumber'", EditText.class);
    target.etSettleBankcardBelongBank = Utils.findRequiredViewAsType(source, R.id.et_settle_bankcard_belong_bank, "field 'etSettleBankcardBelongBank'", TextView.class);
    target.etSettleBankcardBelongSubBranch = Utils.findRequiredViewAsType(source, R.id.et_settle_bankcard_belong_sub_branch, "field 'etSettleBankcardBelongSubBranch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settle_bankcard_save, "method 'settleBankcardSaveClicked'");
    viewSettleBankcardSave = view;
    // The debouncing listener filters out rapid repeat clicks before it calls the fragment's save
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settleBankcardSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettleBankcardFragment target = this.target;
    // Guards against a second unbind, which would otherwise meet the fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSettleBankcardRealName = null;
    target.etSettleBankcardBelong = null;
    target.etSettleBankcardNumber = null;
    target.etSettleBankcardBelongBank = null;
    target.etSettleBankcardBelongSubBranch = null;

    // Detaching the listener drops the button's reference to a fragment that is no longer bound.
    viewSettleBankcardSave.setOnClickListener(null);
    viewSettleBankcardSave = null;
  }
}
