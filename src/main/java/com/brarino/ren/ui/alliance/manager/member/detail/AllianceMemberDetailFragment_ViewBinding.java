/*
 * Looks up each @BindView view of the fragment in the inflated layout, assigns it to the matching
 * field and attaches the click handler for the "wechat friend added" view. The fragment creates
 * this binding through ButterKnife.bind in onCreateView and calls unbind in onDestroyView. unbind
 * nulls every bound field and detaches the listener, and it may run only once.
 */
package com.brarino.ren.ui.alliance.manager.member.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllianceMemberDetailFragment_ViewBinding implements Unbinder {
  private AllianceMemberDetailFragment target;

  /**
   * Kept separately so unbind can remove the click listener after the field on the fragment is
   * nulled.
   */
  private View wechatFriendAddedView;

  public AllianceMemberDetailFragment_ViewBinding(final AllianceMemberDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing from the layout or the view has another type.
    target.ivAllianceMemberDetailAvatar = Utils.findRequiredViewAsType(source, R.id.iv_alliance_member_detail_avatar, "field 'ivAllianceMemberDetailAvatar'", CircleImageView.class);
    target.tvAllianceMemberDetailName = Utils.findRequiredViewAsType(source, R.id.tv_alliance_member_detail_name, "field 'tvAllianceMemberDetailName'", TextView.class);
    target.tvAllianceMemberDetailWechatFriendState = Utils.findRequiredViewAsType(source, R.id.tv_alliance_member_detail_wechat_friend_state, "field 'tvAllianceMemberDetailWechatFriendState'", TextView.class);
    target.tvAllianceMemberDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_alliance_member_detail_date, "field 'tvAllianceMemberDetailDate'", TextView.class);
    // This view carries both a field and a click method, so it is found once, cast into the field
    // below and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_alliance_member_detail_wechat_friend_added, "field 'tvAllianceMemberDetailWechatFriendAdded' and method 'clickWechatFriendAdded'");
    target.tvAllianceMemberDetailWechatFriendAdded = Utils.castView(view, R.id.tv_alliance_member_detail_wechat_friend_added, "field 'tvAllianceMemberDetailWechatFriendAdded'", TextView.class);
    wechatFriendAddedView = view;
    // The debouncing listener ignores further clicks until the main thread handles its posted
    // re-enable, so a fast double tap opens the confirm dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWechatFriendAdded();
      }
    });
    target.tvAllianceMemberDetailFromShop = Utils.findRequiredViewAsType(source, R.id.tv_alliance_member_detail_from_shop, "field 'tvAllianceMemberDetailFromShop'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target act as the "already cleared" flag while fields are still
    // being nulled.
    AllianceMemberDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.ivAllianceMemberDetailAvatar = null;
    target.tvAllianceMemberDetailName = null;
    target.tvAllianceMemberDetailWechatFriendState = null;
    target.tvAllianceMemberDetailDate = null;
    target.tvAllianceMemberDetailWechatFriendAdded = null;
    target.tvAllianceMemberDetailFromShop = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.stateLayout = null;

    // Detaching the listener stops the view from calling back into the fragment.
    wechatFriendAddedView.setOnClickListener(null);
    wechatFriendAddedView = null;
  }
}
