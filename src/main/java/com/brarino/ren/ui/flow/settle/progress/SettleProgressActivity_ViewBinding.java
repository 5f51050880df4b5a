/*
 * Binds SettleProgressActivity's views and click handlers for ButterKnife. The constructor looks
 * up each required view in the given source view, assigns the activity's annotated fields, and
 * attaches a debouncing click listener that forwards to the matching @OnClick method. Views that
 * carry a listener are also kept in this object's own fields so unbind can detach their listeners
 * later. unbind clears the activity's view fields and those listeners, and may run only once.
 */
package com.brarino.ren.ui.flow.settle.progress;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SettleProgressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private SettleProgressActivity target;

  /**
   * Each of these six view fields holds a clicked view so its listener can be removed in unbind,
   * including views the activity keeps no field for.
   */
  private View viewContactStatus;

  private View viewLicenseStatus;

  private View viewIdCardStatus;

  private View viewSubmit;

  private View viewTypeReselect;

  private View viewNavigationBack;

  /**
   * Every lookup uses a required-view helper, so a missing id or wrong view type in the layout
   * fails during binding rather than at first use. The description strings are used only in that
   * failure message.
   */
  public SettleProgressActivity_ViewBinding(final SettleProgressActivity target, View source) {
    this.target = target;

    target.tvSettleProgressSettleType = Utils.findRequiredViewAsType(source, R.id.tv_settle_progress_settle_type, "field 'tvSettleProgressSettleType'", TextView.class);
    target.tvSettleProgressContactName = Utils.findRequiredViewAsType(source, R.id.tv_settle_progress_contact_name, "field 'tvSettleProgressContactName'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once as a plain View, cast for the
    // field, and that same View receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_settle_progress_contact_status, "field 'tvSettleProgressContactStatus' and method 'settleContactClicked'");
    target.tvSettleProgressContactStatus = Utils.castView(view, R.id.tv_settle_progress_contact_status, "field 'tvSettleProgressContactStatus'", TextView.class);
    this.viewContactStatus = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until the main thread
    // has run a reset posted after the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settleContactClicked();
      }
    });
    target.tvSettleProgressLicenseName = Utils.findRequiredViewAsType(source, R.id.tv_settle_progress_license_name, "field 'tvSettleProgressLicenseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settle_progress_license_status, "field 'tvSettleProgressLicenseStatus' and method 'settleLicenseClicked'");
    target.tvSettleProgressLicenseStatus = Utils.castView(view, R.id.tv_settle_progress_license_status, "field 'tvSettleProgressLicenseStatus'", TextView.class);
    this.viewLicenseStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settleLicenseClicked();
      }
    });
    target.tvSettleProgressIdCardName = Utils.findRequiredViewAsType(source, R.id.tv_settle_progress_id_card_name, "field 'tvSettleProgressIdCardName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settle_progress_id_card_status, "field 'tvSettleProgressIdCardStatus' and method 'settleIdCardClicked'");
    target.tvSettleProgressIdCardStatus = Utils.castView(view, R.id.tv_settle_progress_id_card_status, "field 'tvSettleProgressIdCardStatus'", TextView.class);
    this.viewIdCardStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settleIdCardClicked();
      }
    });
    target.clSettleProgressLicenseLayout = Utils.findRequiredViewAsType(source, R.id.cl_settle_progress_license_layout, "field 'clSettleProgressLicenseLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_settle_progress_submit, "field 'btnSettleProgressSubmit' and method 'settleSubmitClicked'");
    target.btnSettleProgressSubmit = Utils.castView(view, R.id.btn_settle_progress_submit, "field 'btnSettleProgressSubmit'", Button.class);
    this.viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settleSubmitClicked();
      }
    });
    // The reselect link and the back button have no activity field, so only the listener and this
    // object's reference are set.
    view = Utils.findRequiredView(source, R.id.tv_settle_progress_settle_type_reselect, "method 'settleTypeReselectClicked'");
    this.viewTypeReselect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settleTypeReselectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    this.viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  /**
   * target is nulled first so a repeated call hits the IllegalStateException, and only then are
   * the activity's fields and the listeners released.
   */
  @Override
  public void unbind() {
    SettleProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettleProgressSettleType = null;
    target.tvSettleProgressContactName = null;
    target.tvSettleProgressContactStatus = null;
    target.tvSettleProgressLicenseName = null;
    target.tvSettleProgressLicenseStatus = null;
    target.tvSettleProgressIdCardName = null;
    target.tvSettleProgressIdCardStatus = null;
    target.clSettleProgressLicenseLayout = null;
    target.btnSettleProgressSubmit = null;

    // Listeners are detached through the stored views, because the activity's fields were already
    // nulled above and two of the clicked views never had a field.
    this.viewContactStatus.setOnClickListener(null);
    this.viewContactStatus = null;
    this.viewLicenseStatus.setOnClickListener(null);
    this.viewLicenseStatus = null;
    this.viewIdCardStatus.setOnClickListener(null);
    this.viewIdCardStatus = null;
    this.viewSubmit.setOnClickListener(null);
    this.viewSubmit = null;
    this.viewTypeReselect.setOnClickListener(null);
    this.viewTypeReselect = null;
    this.viewNavigationBack.setOnClickListener(null);
    this.viewNavigationBack = null;
  }
}
