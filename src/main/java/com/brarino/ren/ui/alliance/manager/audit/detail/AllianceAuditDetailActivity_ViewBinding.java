/*
 * Connects the audit detail activity to its layout: each field's view is looked up in the inflated
 * source, and the two audit buttons and the back arrow are wired to the matching click methods.
 * unbind reverses this once, clearing the fields and detaching the three listeners. A second call
 * throws.
 */
package com.brarino.ren.ui.alliance.manager.audit.detail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceAuditDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private AllianceAuditDetailActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View negativeView;

  private View positiveView;

  private View navigationBackView;

  /**
   * Throws if any required view id is missing from source or has the wrong type, so layout and
   * fields must stay in step.
   */
  public AllianceAuditDetailActivity_ViewBinding(final AllianceAuditDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvAllianceAuditDetailName = Utils.findRequiredViewAsType(source, R.id.tv_alliance_audit_detail_name, "field 'tvAllianceAuditDetailName'", TextView.class);
    target.tvAllianceAuditDetailArea = Utils.findRequiredViewAsType(source, R.id.tv_alliance_audit_detail_area, "field 'tvAllianceAuditDetailArea'", TextView.class);
    target.tvAllianceAuditDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_alliance_audit_detail_address, "field 'tvAllianceAuditDetailAddress'", TextView.class);
    target.tvAllianceAuditDetailDistance = Utils.findRequiredViewAsType(source, R.id.tv_alliance_audit_detail_distance, "field 'tvAllianceAuditDetailDistance'", TextView.class);
    target.tvAllianceAuditDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_alliance_audit_detail_date, "field 'tvAllianceAuditDetailDate'", TextView.class);
    // The description names both the field and the method, so a missing view reports both in the
    // error.
    view = Utils.findRequiredView(source, R.id.btn_alliance_audit_detail_negative, "field 'btnAllianceAuditDetailNegative' and method 'clickAuditNegative'");
    target.btnAllianceAuditDetailNegative = Utils.castView(view, R.id.btn_alliance_audit_detail_negative, "field 'btnAllianceAuditDetailNegative'", Button.class);
    negativeView = view;
    // The debouncing listener keeps rapid repeated taps from each calling the handler, which here
    // would send duplicate audit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAuditNegative();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alliance_audit_detail_positive, "field 'btnAllianceAuditDetailPositive' and method 'clickAuditPositive'");
    target.btnAllianceAuditDetailPositive = Utils.castView(view, R.id.btn_alliance_audit_detail_positive, "field 'btnAllianceAuditDetailPositive'", Button.class);
    positiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAuditPositive();
      }
    });
    target.btnAllianceAuditDetailStatus = Utils.findRequiredViewAsType(source, R.id.btn_alliance_audit_detail_status, "field 'btnAllianceAuditDetailStatus'", Button.class);
    target.llAllianceAuditDetailOperateLayout = Utils.findRequiredViewAsType(source, R.id.ll_alliance_audit_detail_operate_layout, "field 'llAllianceAuditDetailOperateLayout'", LinearLayout.class);
    // The back arrow has no field in the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    AllianceAuditDetailActivity target = this.target;
    // Refuses a second unbind, because the fields and listener views were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllianceAuditDetailName = null;
    target.tvAllianceAuditDetailArea = null;
    target.tvAllianceAuditDetailAddress = null;
    target.tvAllianceAuditDetailDistance = null;
    target.tvAllianceAuditDetailDate = null;
    target.btnAllianceAuditDetailNegative = null;
    target.btnAllianceAuditDetailPositive = null;
    target.btnAllianceAuditDetailStatus = null;
    target.llAllianceAuditDetailOperateLayout = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    negativeView.setOnClickListener(null);
    negativeView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
