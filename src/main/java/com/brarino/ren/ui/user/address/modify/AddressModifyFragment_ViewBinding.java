/*
 * Looks up the three EditTexts by id and stores them in the fragment's fields. It also makes
 * btn_address_modify_submit call clickSubmit through a debouncing listener. unbind nulls those
 * fields and the stored button reference and removes the listener; calling it twice throws
 * IllegalStateException.
 */
package com.brarino.ren.ui.user.address.modify;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AddressModifyFragment_ViewBinding implements Unbinder {
  private AddressModifyFragment target;

  private View viewSubmit;

  public AddressModifyFragment_ViewBinding(final AddressModifyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if an id is missing or the view found isn't an
    // EditText.
    target.etAddressModifyName = Utils.findRequiredViewAsType(source, R.id.et_address_modify_name, "field 'etAddressModifyName'", EditText.class);
    target.etAddressModifyPhone = Utils.findRequiredViewAsType(source, R.id.et_address_modify_phone, "field 'etAddressModifyPhone'", EditText.class);
    target.etAddressModifyAddress = Utils.findRequiredViewAsType(source, R.id.et_address_modify_address, "field 'etAddressModifyAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_address_modify_submit, "method 'clickSubmit'");
    viewSubmit = view;
    // The debouncing listener ignores further taps until the main thread has reset it after the
    // first, so one burst submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // Held in a local so the binding's own reference can be cleared before the fragment's fields
    // are nulled through it.
    AddressModifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddressModifyName = null;
    target.etAddressModifyPhone = null;
    target.etAddressModifyAddress = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
