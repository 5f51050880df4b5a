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

import j.a.d.b;

import razerdp.basepopup.BasePopupWindow;

public class DatePickerPopup extends BasePopupWindow {

  @BindView(R.id.dp_popup_date_picker_choose)
  DatePicker dpPopupDatePickerChoose;

  private OnDateSelectListener dateListener;

  public DatePickerPopup(Context context) {
    super(context);
  }

  @Override public View B() {
    return j(R.layout.popup_date_picker);
  }

  @Override protected Animation C() {
    return b.a().c();
  }

  @Override protected Animation G() {
    return b.a().e();
  }

  // Shows or hides the third spinner inside the picker's layout.
  public BasePopupWindow setHeaderVisible(boolean visible) {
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

  @Override public void S(View contentView) {
    super.S(contentView);
    ButterKnife.bind(this, contentView);

    // Keeps the picker's children from taking focus.
    dpPopupDatePickerChoose.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
  }

  @OnClick
  void clickBack() {
    k();
  }

  @OnClick
  void clickSubmit() {
    int year = dpPopupDatePickerChoose.getYear();
    int month = dpPopupDatePickerChoose.getMonth() + 1;
    int day = dpPopupDatePickerChoose.getDayOfMonth();

    if (dateListener == null) {
      k();
    } else {
      dateListener.onDateSelected(this, year, month, day);
    }
  }

  public interface OnDateSelectListener {
    void onDateSelected(BasePopupWindow popup, int year, int month, int day);
  }
}
