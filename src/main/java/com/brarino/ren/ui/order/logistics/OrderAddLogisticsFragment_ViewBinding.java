/*
 * Binds the fragment's views by id, casting each to its field's declared type, and routes their
 * events. All four checkboxes feed the single onCheckedChanged handler, while the logistics-name
 * view and the submit view call their click methods through debounced listeners. The extra View
 * fields keep each view that carries a listener, so unbind can still detach them after nulling the
 * fragment's fields. A second unbind call throws.
 */
package com.brarino.ren.ui.order.logistics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class OrderAddLogisticsFragment_ViewBinding implements Unbinder {
  private OrderAddLogisticsFragment target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields first and still needs
   * these views to remove their listeners.
   */
  private View sellerCheckBoxView;
  private View buyerCheckBoxView;
  private View yesCheckBoxView;
  private View noCheckBoxView;
  private View nameView;
  private View submitView;

  public OrderAddLogisticsFragment_ViewBinding(final OrderAddLogisticsFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the inflated layout; the string names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.cb_order_add_logistics_seller, "field 'cbOrderAddLogisticsSeller' and method 'onCheckedChanged'");
    // castView throws if the found view is not a CheckBox.
    target.cbOrderAddLogisticsSeller = Utils.castView(view, R.id.cb_order_add_logistics_seller, "field 'cbOrderAddLogisticsSeller'", CheckBox.class);
    sellerCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // castParam casts the button to CheckBox for the handler's parameter; one handler serves
        // all four boxes and tells them apart by id.
        target.onCheckedChanged(Utils.castParam(button, "onCheckedChanged", 0, "onCheckedChanged", 0, CheckBox.class), checked);
      }
    });
    // Same binding as the seller box, so both share one handler.
    view = Utils.findRequiredView(source, R.id.cb_order_add_logistics_buyer, "field 'cbOrderAddLogisticsBuyer' and method 'onCheckedChanged'");
    target.cbOrderAddLogisticsBuyer = Utils.castView(view, R.id.cb_order_add_logistics_buyer, "field 'cbOrderAddLogisticsBuyer'", CheckBox.class);
    buyerCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(Utils.castParam(button, "onCheckedChanged", 0, "onCheckedChanged", 0, CheckBox.class), checked);
      }
    });
    // The yes box also drives the visibility of the logistics block through the shared handler.
    view = Utils.findRequiredView(source, R.id.cb_order_add_logistics_yes, "field 'cbOrderAddLogisticsYes' and method 'onCheckedChanged'");
    target.cbOrderAddLogisticsYes = Utils.castView(view, R.id.cb_order_add_logistics_yes, "field 'cbOrderAddLogisticsYes'", CheckBox.class);
    yesCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(Utils.castParam(button, "onCheckedChanged", 0, "onCheckedChanged", 0, CheckBox.class), checked);
      }
    });
    // The no box is the complement of yes in the shared handler.
    view = Utils.findRequiredView(source, R.id.cb_order_add_logistics_no, "field 'cbOrderAddLogisticsNo' and method 'onCheckedChanged'");
    target.cbOrderAddLogisticsNo = Utils.castView(view, R.id.cb_order_add_logistics_no, "field 'cbOrderAddLogisticsNo'", CheckBox.class);
    noCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(Utils.castParam(button, "onCheckedChanged", 0, "onCheckedChanged", 0, CheckBox.class), checked);
      }
    });
    // The name view has both a field and a click binding that opens the chooser.
    view = Utils.findRequiredView(source, R.id.et_order_add_logistics_name, "field 'etOrderAddLogisticsName' and method 'clickLogisticsChoose'");
    target.etOrderAddLogisticsName = Utils.castView(view, R.id.et_order_add_logistics_name, "field 'etOrderAddLogisticsName'", TextView.class);
    nameView = view;
    // DebouncingOnClickListener ignores a further click until the first one has been handled, so a
    // double tap does not open the chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickLogisticsChoose();
      }
    });
    // These three views need no listener, so lookup and cast happen in one call and no extra View
    // field is kept.
    target.etOrderAddLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.et_order_add_logistics_number, "field 'etOrderAddLogisticsNumber'", EditText.class);
    target.etOrderAddLogisticsPhone = Utils.findRequiredViewAsType(source, R.id.et_order_add_logistics_phone, "field 'etOrderAddLogisticsPhone'", EditText.class);
    target.clOrderAddLogisticsLayout = Utils.findRequiredViewAsType(source, R.id.cl_order_add_logistics_layout, "field 'clOrderAddLogisticsLayout'", ConstraintLayout.class);
    // Submit has a click binding but no field on the fragment, so only submitView holds it.
    view = Utils.findRequiredView(source, R.id.tv_order_add_logistics_submit, "method 'clickSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    OrderAddLogisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree.
    target.cbOrderAddLogisticsSeller = null;
    target.cbOrderAddLogisticsBuyer = null;
    target.cbOrderAddLogisticsYes = null;
    target.cbOrderAddLogisticsNo = null;
    target.etOrderAddLogisticsName = null;
    target.etOrderAddLogisticsNumber = null;
    target.etOrderAddLogisticsPhone = null;
    target.clOrderAddLogisticsLayout = null;

    ((CompoundButton) sellerCheckBoxView).setOnCheckedChangeListener(null);
    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // fragment.
    sellerCheckBoxView = null;
    ((CompoundButton) buyerCheckBoxView).setOnCheckedChangeListener(null);
    buyerCheckBoxView = null;
    ((CompoundButton) yesCheckBoxView).setOnCheckedChangeListener(null);
    yesCheckBoxView = null;
    ((CompoundButton) noCheckBoxView).setOnCheckedChangeListener(null);
    noCheckBoxView = null;
    // Detaches the chooser click before releasing the name view.
    nameView.setOnClickListener(null);
    nameView = null;
    // Detaches the submit click last, after which a new binding is needed to bind again.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
