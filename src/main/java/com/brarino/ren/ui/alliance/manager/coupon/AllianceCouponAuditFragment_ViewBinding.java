/*
 * Looks up the fragment's tab RecyclerView and LimitedViewPager by id and stores them in its
 * fields, and clears both on unbind. A required lookup fails while binding if the layout lacks the
 * id, and a second unbind throws because target is already null.
 */
package com.brarino.ren.ui.alliance.manager.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.LimitedViewPager;

public class AllianceCouponAuditFragment_ViewBinding implements Unbinder {
  private AllianceCouponAuditFragment target;

  public AllianceCouponAuditFragment_ViewBinding(AllianceCouponAuditFragment target, View source) {
    this.target = target;

    target.rvAllianceCouponAuditTabList = Utils.findRequiredViewAsType(source, R.id.rv_alliance_coupon_audit_tab_list, "field 'rvAllianceCouponAuditTabList'", RecyclerView.class);
    target.vpAllianceCouponAuditPager = Utils.findRequiredViewAsType(source, R.id.vp_alliance_coupon_audit_pager, "field 'vpAllianceCouponAuditPager'", LimitedViewPager.class);
  }

  @Override
  public void unbind() {
    AllianceCouponAuditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllianceCouponAuditTabList = null;
    target.vpAllianceCouponAuditPager = null;
  }
}
