/*
 * Connects the activity's four view fields and its back button to the inflated layout, and undoes
 * that in unbind. The constructor looks up each view by id and fails at once if one is missing or
 * of the wrong type; unbind clears the fields and the click listener and may be called only once.
 */
package com.brarino.ren.ui.upgrade.member;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.LimitedViewPager;
import com.gardevex.uilib.weight.RadiusImageView;

public class UpgradeMemberChooseActivity_ViewBinding implements Unbinder {
  private UpgradeMemberChooseActivity target;

  private View navigationBackView;

  public UpgradeMemberChooseActivity_ViewBinding(final UpgradeMemberChooseActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivUpgradeMemberChooseUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_upgrade_member_choose_user_avatar, "field 'ivUpgradeMemberChooseUserAvatar'", RadiusImageView.class);
    target.tvUpgradeMemberChooseUserName = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_member_choose_user_name, "field 'tvUpgradeMemberChooseUserName'", TextView.class);
    target.rvUpgradeMemberChooseTabList = Utils.findRequiredViewAsType(source, R.id.rv_upgrade_member_choose_tab_list, "field 'rvUpgradeMemberChooseTabList'", RecyclerView.class);
    target.vpUpgradeMemberChooseContentList = Utils.findRequiredViewAsType(source, R.id.vp_upgrade_member_choose_content_list, "field 'vpUpgradeMemberChooseContentList'", LimitedViewPager.class);
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    // The debouncing listener drops clicks that come too soon after a previous one, so a fast
    // double tap calls onNavigationBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    UpgradeMemberChooseActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUpgradeMemberChooseUserAvatar = null;
    target.tvUpgradeMemberChooseUserName = null;
    target.rvUpgradeMemberChooseTabList = null;
    target.vpUpgradeMemberChooseContentList = null;

    // Removing the listener drops the anonymous class's hold on the target activity.
    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
