/*
 * Connects an AllianceMagnetActivity to its inflated layout; ButterKnife.bind(this) in onCreate
 * creates it. The constructor looks up each required view by id into the activity's fields. It
 * also attaches click listeners that forward the submit and back buttons to clickSubmit and
 * onNavigationBack. unbind reverses all of this: it nulls the fields, detaches the listeners and
 * drops the target, and it can succeed only once.
 */
package com.brarino.ren.ui.alliance.magnet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceMagnetActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind call is detected.
   */
  private AllianceMagnetActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View submitView;

  private View navigationBackView;

  public AllianceMagnetActivity_ViewBinding(final AllianceMagnetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted description in its message, if the id is
    // missing from the layout or the view has a different type.
    target.ivAllianceMagnetAllianceImg = Utils.findRequiredViewAsType(source, R.id.iv_alliance_magnet_alliance_img, "field 'ivAllianceMagnetAllianceImg'", ImageView.class);
    target.tvAllianceMagnetAllianceName = Utils.findRequiredViewAsType(source, R.id.tv_alliance_magnet_alliance_name, "field 'tvAllianceMagnetAllianceName'", TextView.class);
    target.tvAllianceMagnetAllianceOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_alliance_magnet_alliance_owner_name, "field 'tvAllianceMagnetAllianceOwnerName'", TextView.class);
    target.vAllianceMagnetAllianceLine685 = Utils.findRequiredViewAsType(source, R.id.v_alliance_magnet_alliance_line_685, "field 'vAllianceMagnetAllianceLine685'", Guideline.class);
    target.tvAllianceMagnetAllianceAddress = Utils.findRequiredViewAsType(source, R.id.tv_alliance_magnet_alliance_address, "field 'tvAllianceMagnetAllianceAddress'", TextView.class);
    target.tvAllianceMagnetAllianceDistance = Utils.findRequiredViewAsType(source, R.id.tv_alliance_magnet_alliance_distance, "field 'tvAllianceMagnetAllianceDistance'", TextView.class);
    target.tvAllianceMagnetInviteMsg = Utils.findRequiredViewAsType(source, R.id.tv_alliance_magnet_invite_msg, "field 'tvAllianceMagnetInviteMsg'", TextView.class);
    target.tvAllianceMagnetInviteDesc = Utils.findRequiredViewAsType(source, R.id.tv_alliance_magnet_invite_desc, "field 'tvAllianceMagnetInviteDesc'", TextView.class);
    target.rvAllianceAllianceMagnetShopList = Utils.findRequiredViewAsType(source, R.id.rv_alliance_alliance_magnet_shop_list, "field 'rvAllianceAllianceMagnetShopList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_alliance_magnet_join_submit, "method 'clickSubmit'");
    submitView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap normally starts
    // only one join request.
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
    AllianceMagnetActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw, even if the clearing below is
    // interrupted.
    this.target = null;

    target.ivAllianceMagnetAllianceImg = null;
    target.tvAllianceMagnetAllianceName = null;
    target.tvAllianceMagnetAllianceOwnerName = null;
    target.vAllianceMagnetAllianceLine685 = null;
    target.tvAllianceMagnetAllianceAddress = null;
    target.tvAllianceMagnetAllianceDistance = null;
    target.tvAllianceMagnetInviteMsg = null;
    target.tvAllianceMagnetInviteDesc = null;
    target.rvAllianceAllianceMagnetShopList = null;

    // Removing the listeners stops the views from keeping the anonymous classes alive, and those
    // classes hold the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
