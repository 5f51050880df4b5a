/*
 * Assigns the eight views of the fragment's layout to AllianceOrderListFragment's fields, and sets
 * those fields back to null on unbind. The fragment's onCreateView creates this binding through
 * ButterKnife.bind and keeps it as its Unbinder, and its onDestroyView calls unbind after clearing
 * pending requests.
 */
package com.brarino.ren.ui.alliance.manager.order;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllianceOrderListFragment_ViewBinding implements Unbinder {
  private AllianceOrderListFragment target;

  public AllianceOrderListFragment_ViewBinding(AllianceOrderListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the given
    // type, and the message names the field, so layout mismatches surface at bind time rather than
    // as a later NullPointerException or ClassCastException.
    target.ivaAllianceOrderListAllianceLogo = Utils.findRequiredViewAsType(source, R.id.iva_alliance_order_list_alliance_logo, "field 'ivaAllianceOrderListAllianceLogo'", CircleImageView.class);
    target.tvAllianceOrderListAllianceName = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_list_alliance_name, "field 'tvAllianceOrderListAllianceName'", TextView.class);
    target.tvAllianceOrderListAllianceOwner = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_list_alliance_owner, "field 'tvAllianceOrderListAllianceOwner'", TextView.class);
    target.tvAllianceOrderListCountWait = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_list_count_wait, "field 'tvAllianceOrderListCountWait'", TextView.class);
    target.gAllianceOrderListCountGuideline = Utils.findRequiredViewAsType(source, R.id.g_alliance_order_list_count_guideline, "field 'gAllianceOrderListCountGuideline'", Guideline.class);
    target.tvAllianceOrderListCountTotal = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_list_count_total, "field 'tvAllianceOrderListCountTotal'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvAllianceOrderListList = Utils.findRequiredViewAsType(source, R.id.rv_alliance_order_list_list, "field 'rvAllianceOrderListList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, and a second unbind
    // throws instead of silently succeeding.
    AllianceOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy, so the
    // views can be collected while the fragment instance lives on.
    target.ivaAllianceOrderListAllianceLogo = null;
    target.tvAllianceOrderListAllianceName = null;
    target.tvAllianceOrderListAllianceOwner = null;
    target.tvAllianceOrderListCountWait = null;
    target.gAllianceOrderListCountGuideline = null;
    target.tvAllianceOrderListCountTotal = null;
    target.smartRefreshLayout = null;
    target.rvAllianceOrderListList = null;
  }
}
