/*
 * Connects `MemberDetailActivity`'s annotated fields to views in its inflated layout. It also
 * attaches debounced listeners: the expiry-modify text calls `clickMemberEtaDate`, and
 * `navigation_back` calls `onNavigationBack`. The constructor must run after the content view is
 * set, because every lookup is required and throws when its id is absent. `unbind` nulls the
 * fields and listeners and may run only once.
 */
package com.brarino.ren.ui.custom.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.brarino.ren.R;
import com.gardevex.uilib.weight.LimitedViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberDetailActivity_ViewBinding implements Unbinder {
  private MemberDetailActivity target;

  private View viewIndateModify;

  private View viewNavigationBack;

  public MemberDetailActivity_ViewBinding(final MemberDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup names its field in the message, so a layout missing an id fails here with that
    // name.
    target.ivMemberDetailAvatar = Utils.findRequiredViewAsType(source, R.id.iv_member_detail_avatar, "field 'ivMemberDetailAvatar'", CircleImageView.class);
    target.tvMemberDetailName = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_name, "field 'tvMemberDetailName'", TextView.class);
    target.tvMemberDetailTel = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_tel, "field 'tvMemberDetailTel'", TextView.class);
    target.tvMemberDetailStartDate = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_start_date, "field 'tvMemberDetailStartDate'", TextView.class);
    target.tvMemberDetailMemberGrade = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_member_grade, "field 'tvMemberDetailMemberGrade'", TextView.class);
    target.tvMemberDetailMemberIndateTime = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_member_indate_time, "field 'tvMemberDetailMemberIndateTime'", TextView.class);
    target.tvMemberDetailMemberBalance = Utils.findRequiredViewAsType(source, R.id.tv_member_detail_member_balance, "field 'tvMemberDetailMemberBalance'", TextView.class);
    // This view is both a field and a click source. It is found once untyped, then cast for the
    // field and kept in `viewIndateModify` so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_member_detail_member_indate_modify, "field 'tvMemberDetailMemberIndateModify' and method 'clickMemberEtaDate'");
    // `castView` throws if the view is not a `TextView`, naming the field.
    target.tvMemberDetailMemberIndateModify = Utils.castView(view, R.id.tv_member_detail_member_indate_modify, "field 'tvMemberDetailMemberIndateModify'", TextView.class);
    viewIndateModify = view;
    // A second tap arriving before the debounced listener re-enables itself on the main thread is
    // ignored, so a quick double tap opens the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMemberEtaDate();
      }
    });
    // The tab list, app bar and pager are plain field lookups with no listeners. Tab clicks are
    // wired by the tab adapter instead.
    target.rvMemberDetailTabList = Utils.findRequiredViewAsType(source, R.id.rv_member_detail_tab_list, "field 'rvMemberDetailTabList'", RecyclerView.class);
    target.ablMemberDetailFoldLayout = Utils.findRequiredViewAsType(source, R.id.abl_member_detail_fold_layout, "field 'ablMemberDetailFoldLayout'", AppBarLayout.class);
    target.vpMemberDetailPagerList = Utils.findRequiredViewAsType(source, R.id.vp_member_detail_pager_list, "field 'vpMemberDetailPagerList'", LimitedViewPager.class);
    // `navigation_back` is only a click source, not a field, so it is kept solely to clear its
    // listener in `unbind`.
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
    MemberDetailActivity target = this.target;
    // `target` is nulled first, so a second `unbind` throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.ivMemberDetailAvatar = null;
    target.tvMemberDetailName = null;
    target.tvMemberDetailTel = null;
    target.tvMemberDetailStartDate = null;
    target.tvMemberDetailMemberGrade = null;
    target.tvMemberDetailMemberIndateTime = null;
    target.tvMemberDetailMemberBalance = null;
    target.tvMemberDetailMemberIndateModify = null;
    target.rvMemberDetailTabList = null;
    target.ablMemberDetailFoldLayout = null;
    target.vpMemberDetailPagerList = null;

    // The listeners capture `target`, so removing them stops the views from calling into the
    // activity after `unbind`.
    viewIndateModify.setOnClickListener(null);
    viewIndateModify = null;
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
