/*
 * Binds FlowShopRateSetupActivity's views for ButterKnife. The rate input becomes a field and gets
 * an afterTextChanged watcher. The submit and back buttons get debounced click listeners. unbind
 * removes every listener it added and then clears the references.
 */
package com.brarino.ren.ui.flow.rate.setup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FlowShopRateSetupActivity_ViewBinding implements Unbinder {
  private FlowShopRateSetupActivity target;

  /**
   * Each view and the watcher are kept so that unbind can detach exactly what was attached.
   */
  private View navigationBackView;

  private View rateValueView;

  /**
   * The same watcher instance must be kept, because removeTextChangedListener matches by object.
   */
  private TextWatcher rateValueTextWatcher;

  private View submitView;

  public FlowShopRateSetupActivity_ViewBinding(final FlowShopRateSetupActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field binding and the text-change hook. The quoted text names
    // both of them in any lookup error.
    view = Utils.findRequiredView(source, R.id.et_flow_shop_rate_setup_value, "field 'etFlowShopRateSetupValue' and method 'onRateTextChanged'");
    // castView fails if the view with this id is not an EditText.
    target.etFlowShopRateSetupValue = Utils.castView(view, R.id.et_flow_shop_rate_setup_value, "field 'etFlowShopRateSetupValue'", EditText.class);
    rateValueView = view;
    // Only afterTextChanged forwards to the activity. The other two callbacks are left empty.
    rateValueTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onRateTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(rateValueTextWatcher);
    // The submit button's debounced click calls clickRateModifySubmit, so a quick double tap sends
    // only one request.
    view = Utils.findRequiredView(source, R.id.tv_flow_shop_rate_setup_submit, "method 'clickRateModifySubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRateModifySubmit();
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
    FlowShopRateSetupActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's EditText field.
    target.etFlowShopRateSetupValue = null;

    ((TextView) rateValueView).removeTextChangedListener(rateValueTextWatcher);
    rateValueTextWatcher = null;
    rateValueView = null;

    // Detaches the submit and back click listeners.
    submitView.setOnClickListener(null);
    submitView = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
