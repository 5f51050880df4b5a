/*
 * ButterKnife binding for SettleSignCodeFragment. The constructor assigns the image view field and
 * hooks debounced clicks on the copy and save buttons to signUrlCopyClicked and
 * signCodeSaveClicked; unbind reverses all of it. Every lookup is required, so a layout missing
 * any of the three ids fails at bind time.
 */
package com.brarino.ren.ui.flow.settle.code;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class SettleSignCodeFragment_ViewBinding implements Unbinder {
  private SettleSignCodeFragment target;

  private View viewCopy;

  private View viewSave;

  public SettleSignCodeFragment_ViewBinding(final SettleSignCodeFragment target, View source) {
    this.target = target;

    View view;
    target.ivSettleSignCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_settle_sign_code_img, "field 'ivSettleSignCodeImg'", RadiusImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_settle_sign_code_copy, "method 'signUrlCopyClicked'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signUrlCopyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_settle_sign_code_save, "method 'signCodeSaveClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signCodeSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first, which makes a repeated unbind throw,
    // while the local is still used to null the image view field.
    SettleSignCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSettleSignCodeImg = null;

    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
