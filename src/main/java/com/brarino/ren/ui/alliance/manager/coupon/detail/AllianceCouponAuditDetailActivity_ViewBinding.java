/*
 * Connects the detail activity's view fields and click handlers to the views in its inflated
 * layout, and undoes all of it in unbind. The constructor looks up four required views by id and
 * keeps the three clickable views so their listeners can be removed later. Each click is forwarded
 * to the matching activity method. unbind may run only once; a second call finds target already
 * null and throws.
 */
package com.brarino.ren.ui.alliance.manager.coupon.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class AllianceCouponAuditDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private AllianceCouponAuditDetailActivity target;

  /**
   * This field and the two after it are kept only so that unbind can detach the listeners.
   */
  private View viewAuditPositive;

  private View viewAuditNegative;

  private View viewNavigationBack;

  public AllianceCouponAuditDetailActivity_ViewBinding(final AllianceCouponAuditDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is absent or the
    // view has another type.
    target.ivAllianceCouponAuditDetailAvatar = Utils.findRequiredViewAsType(source, R.id.iv_alliance_coupon_audit_detail_avatar, "field 'ivAllianceCouponAuditDetailAvatar'", RadiusImageView.class);
    target.tvAllianceCouponAuditDetailName = Utils.findRequiredViewAsType(source, R.id.tv_alliance_coupon_audit_detail_name, "field 'tvAllianceCouponAuditDetailName'", TextView.class);
    target.rvAllianceCouponAuditList = Utils.findRequiredViewAsType(source, R.id.rv_alliance_coupon_audit_list, "field 'rvAllianceCouponAuditList'", RecyclerView.class);
    target.llAllianceCouponAuditOperateLayout = Utils.findRequiredViewAsType(source, R.id.ll_alliance_coupon_audit_operate_layout, "field 'llAllianceCouponAuditOperateLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_alliance_coupon_audit_detail_positive, "method 'clickAuditPositive'");
    viewAuditPositive = view;
    // The debouncing listener ignores further clicks until a re-enable it posts on the main thread
    // has run, so a quick double tap calls clickAuditPositive once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAuditPositive();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alliance_coupon_audit_detail_negative, "method 'clickAuditNegative'");
    viewAuditNegative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAuditNegative();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    AllianceCouponAuditDetailActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAllianceCouponAuditDetailAvatar = null;
    target.tvAllianceCouponAuditDetailName = null;
    target.rvAllianceCouponAuditList = null;
    target.llAllianceCouponAuditOperateLayout = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that capture the activity.
    viewAuditPositive.setOnClickListener(null);
    viewAuditPositive = null;
    viewAuditNegative.setOnClickListener(null);
    viewAuditNegative = null;
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
