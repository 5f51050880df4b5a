/*
 * Connects DatePickerPopup to its inflated layout. The constructor looks up the picker and the
 * back and submit views by id, stores the picker on the popup, and forwards debounced clicks to
 * clickBack and clickSubmit. unbind undoes this a single time, dropping the picker reference and
 * both listeners.
 */
package com.brarino.ren.ui.earnings.analysis.popup;

import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class DatePickerPopup_ViewBinding implements Unbinder {

  private DatePickerPopup target;

  private View backView;
  private View submitView;

  public DatePickerPopup_ViewBinding(DatePickerPopup target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing one of these ids fails here instead of leaving
    // a null field.
    target.dpPopupDatePickerChoose = Utils.findRequiredViewAsType(source, R.id.dp_popup_date_picker_choose, "field 'dpPopupDatePickerChoose'", DatePicker.class);
    view = Utils.findRequiredView(source, R.id.tv_popup_date_picker_back, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popup_date_picker_submit, "method 'clickSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    DatePickerPopup target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dpPopupDatePickerChoose = null;

    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
