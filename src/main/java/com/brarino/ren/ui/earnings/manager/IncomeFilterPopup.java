/*
 * Popup offering three record filters, inflated from popup_earnings_record_picker with animated
 * show and dismiss. ButterKnife wires the filter views in onViewCreated. Each click becomes an int
 * code that is passed, with the popup, to OnFilterSelectListener, and the listener decides whether
 * to dismiss.
 */
package com.brarino.ren.ui.earnings.manager;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarino.ren.R;

import razerdp.util.animation.AnimationHelper;

import razerdp.basepopup.BasePopupWindow;

public class IncomeFilterPopup extends BasePopupWindow {

  private OnFilterSelectListener filterListener;

  public IncomeFilterPopup(Context context) {
    super(context);
    setContentView(onCreateContentView());
  }

  public View onCreateContentView() {
    return createPopupById(R.layout.popup_earnings_record_picker);
  }

  @Override protected Animation onCreateDismissAnimation() {
    return AnimationHelper.asAnimation().toDismiss();
  }

  @Override protected Animation onCreateShowAnimation() {
    return AnimationHelper.asAnimation().toShow();
  }

  public IncomeFilterPopup setOnFilterSelectListener(OnFilterSelectListener listener) {
    this.filterListener = listener;
    return this;
  }

  @Override public void onViewCreated(View contentView) {
    super.onViewCreated(contentView);
    ButterKnife.bind(this, contentView);
  }

  @OnClick
  void clickFilterAll() {
    // None of the filter handlers dismiss. With no listener set, a click does nothing.
    if (filterListener != null) {
      // IncomeManagerFragment maps this code to record type "0", 0x22 to "2" and 0x33 to "1".
      filterListener.onFilterSelected(this, 0x11);
    }
  }

  @OnClick
  void clickFilterEarnings() {
    if (filterListener != null) {
      filterListener.onFilterSelected(this, 0x22);
    }
  }

  @OnClick
  void clickFilterExpend() {
    if (filterListener != null) {
      filterListener.onFilterSelected(this, 0x33);
    }
  }

  // filter is 0x11 for all records, 0x22 for earnings and 0x33 for expenses.
  public interface OnFilterSelectListener {
    void onFilterSelected(BasePopupWindow popup, int filter);
  }
}
