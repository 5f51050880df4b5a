/*
 * Binds the popup's title, date picker, spec text and submit button from its content view. It
 * routes submit clicks to `clickSubmit` through a debounced listener, so a quick double tap
 * reports the date once. `unbind` clears the four fields and the listener; after that `target` is
 * null and a second call throws.
 */
package com.brarino.ren.ui.custom.detail;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberIndatePopup_ViewBinding implements Unbinder {
  private MemberIndatePopup target;

  private View viewSubmit;

  public MemberIndatePopup_ViewBinding(final MemberIndatePopup target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout without one of these ids fails here with the field
    // name in the message.
    target.tvPopupMemberDataPickerTitle = Utils.findRequiredViewAsType(source, R.id.tv_popup_member_data_picker_title, "field 'tvPopupMemberDataPickerTitle'", TextView.class);
    target.dpPopupMemberDataPickerChoose = Utils.findRequiredViewAsType(source, R.id.dp_popup_member_data_picker_choose, "field 'dpPopupMemberDataPickerChoose'", DatePicker.class);
    target.tvPopupMemberDataPickerSpec = Utils.findRequiredViewAsType(source, R.id.tv_popup_member_data_picker_spec, "field 'tvPopupMemberDataPickerSpec'", TextView.class);
    // The submit view is both a field and a click source. It is looked up once, then cast for the
    // field and kept in `viewSubmit` for `unbind`.
    view = Utils.findRequiredView(source, R.id.btn_popup_member_data_picker_submit, "field 'btnPopupMemberDataPickerSubmit' and method 'clickSubmit'");
    target.btnPopupMemberDataPickerSubmit = Utils.castView(view, R.id.btn_popup_member_data_picker_submit, "field 'btnPopupMemberDataPickerSubmit'", TextView.class);
    viewSubmit = view;
    // The listener calls `clickSubmit` on the captured popup, so it stays attached until `unbind`
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    MemberIndatePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopupMemberDataPickerTitle = null;
    target.dpPopupMemberDataPickerChoose = null;
    target.tvPopupMemberDataPickerSpec = null;
    target.btnPopupMemberDataPickerSubmit = null;

    // Removing the listener stops a later tap from reaching the popup after its fields were
    // nulled.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
