/*
 * Connects LogisticsFeesChooseActivity to its layout. The constructor fills the activity's three
 * checkbox fields and its fee text field. It also routes clicks on the three option rows, the
 * submit button and the back button to the matching activity methods. The constructor has to run
 * before those methods touch the fields. unbind undoes all of this once: it nulls the activity's
 * fields and detaches every listener.
 */
package com.brarino.ren.ui.goods.upload.logistics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LogisticsFeesChooseActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the activity's fields. It is nulled by unbind, which is how a
   * second unbind is detected.
   */
  private LogisticsFeesChooseActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View uniformLayoutView;

  private View singleLayoutView;

  private View freeLayoutView;

  private View submitView;

  private View navigationBackView;

  public LogisticsFeesChooseActivity_ViewBinding(final LogisticsFeesChooseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.cbLogisticsFeesChooseUniformCheck = Utils.findRequiredViewAsType(source, R.id.cb_logistics_fees_choose_uniform_check, "field 'cbLogisticsFeesChooseUniformCheck'", CheckBox.class);
    target.cbLogisticsFeesChooseSingleCheck = Utils.findRequiredViewAsType(source, R.id.cb_logistics_fees_choose_single_check, "field 'cbLogisticsFeesChooseSingleCheck'", CheckBox.class);
    target.etLogisticsFeesChooseSingleFees = Utils.findRequiredViewAsType(source, R.id.et_logistics_fees_choose_single_fees, "field 'etLogisticsFeesChooseSingleFees'", EditText.class);
    target.cbLogisticsFeesChooseSingleFree = Utils.findRequiredViewAsType(source, R.id.cb_logistics_fees_choose_single_free, "field 'cbLogisticsFeesChooseSingleFree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_logistics_fees_choose_uniform_layout, "method 'clickUniformLayout'");
    uniformLayoutView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession, so a
    // fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUniformLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logistics_fees_choose_single_layout, "method 'clickSingleLayout'");
    singleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSingleLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logistics_fees_choose_free_layout, "method 'clickFreeLayout'");
    freeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFreeLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logistics_fees_choose_submit, "method 'clickSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsFeesChooseActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbLogisticsFeesChooseUniformCheck = null;
    target.cbLogisticsFeesChooseSingleCheck = null;
    target.etLogisticsFeesChooseSingleFees = null;
    target.cbLogisticsFeesChooseSingleFree = null;

    // Removing the listeners drops the anonymous listeners' captured references to the activity,
    // so these views no longer keep it reachable.
    uniformLayoutView.setOnClickListener(null);
    uniformLayoutView = null;
    singleLayoutView.setOnClickListener(null);
    singleLayoutView = null;
    freeLayoutView.setOnClickListener(null);
    freeLayoutView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
