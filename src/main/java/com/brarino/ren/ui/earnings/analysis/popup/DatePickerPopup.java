/*
 * Shows a date picker in a popup with animated show and dismiss, and reports the chosen date to
 * OnDateSelectListener when the submit view is clicked. The constructor inflates
 * popup_date_picker. dpPopupDatePickerChoose is filled only after onViewCreated binds it, so
 * setHeaderVisible depends on that binding having run.
 */
package com.brarino.ren.ui.earnings.analysis.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarino.ren.R;

import razerdp.util.animation.AnimationHelper;

import razerdp.basepopup.BasePopupWindow;

public class DatePickerPopup extends BasePopupWindow {

  @BindView(R.id.dp_popup_date_picker_choose)
  DatePicker dpPopupDatePickerChoose;

  private OnDateSelectListener dateListener;

  public DatePickerPopup(Context context) {
    super(context);
    setContentView(onCreateContentView());
  }

  public View onCreateContentView() {
    return createPopupById(R.layout.popup_date_picker);
  }

  @Override protected Animation onCreateDismissAnimation() {
    return AnimationHelper.asAnimation().toDismiss();
  }

  @Override protected Animation onCreateShowAnimation() {
    return AnimationHelper.asAnimation().toShow();
  }

  // Shows or hides the third spinner inside the picker's layout.
  public BasePopupWindow setHeaderVisible(boolean visible) {
    // Walks fixed positions in the picker's own view tree: its first child, then that child's
    // first child, then index 2. The platform layout must have a ViewGroup at each of these steps
    // for the casts to succeed.
    ViewGroup headerTemplate = (ViewGroup) dpPopupDatePickerChoose.getChildAt(0);
    ViewGroup headerLayout = (ViewGroup) headerTemplate.getChildAt(0);
    View yearSpinner = headerLayout.getChildAt(2);
    yearSpinner.setVisibility(visible ? View.VISIBLE : View.GONE);

    return this;
  }

  public DatePickerPopup setOnDateSelectListener(OnDateSelectListener listener) {
    this.dateListener = listener;
    return this;
  }

  @Override public void onViewCreated(View contentView) {
    super.onViewCreated(contentView);
    // Fills dpPopupDatePickerChoose and wires the back and submit clicks through
    // DatePickerPopup_ViewBinding.
    ButterKnife.bind(this, contentView);

    // Keeps the picker's children from taking focus.
    dpPopupDatePickerChoose.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
  }

  @OnClick
  void clickBack() {
    dismiss();
  }

  @OnClick
  void clickSubmit() {
    int year = dpPopupDatePickerChoose.getYear();
    // DatePicker months are zero-based, so January arrives as 0 and is reported as 1.
    int month = dpPopupDatePickerChoose.getMonth() + 1;
    int day = dpPopupDatePickerChoose.getDayOfMonth();

    // With no listener the popup just closes. With a listener it stays open, and the listener
    // receives the popup so it can dismiss it.
    if (dateListener == null) {
      dismiss();
    } else {
      dateListener.onDateSelected(this, year, month, day);
    }
  }

  public interface OnDateSelectListener {
    void onDateSelected(BasePopupWindow popup, int year, int month, int day);
  }
}
