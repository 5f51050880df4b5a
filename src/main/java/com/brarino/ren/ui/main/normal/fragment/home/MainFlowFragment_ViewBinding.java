/*
 * Connects one fragment's view fields and click handlers to a view hierarchy. The constructor
 * resolves each view by id, stores the ones the fragment keeps, and attaches debounced listeners
 * that call back into the fragment. Ten clickable views are held here, and three of them route to
 * clickShopInfo. unbind() may run once after construction: it nulls the fragment's fields, then
 * detaches and drops every listener.
 */
package com.brarino.ren.ui.main.normal.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MainFlowFragment's fields and click handlers to views in source. unbind() undoes both bindings.
 */
public class MainFlowFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets this to null, and that null is what makes a second
   * unbind() throw.
   */
  private MainFlowFragment target;

  /**
   * Each clickable view is kept in a field so unbind() can detach its listener afterwards.
   */
  private View avatarView;

  private View headerNameView;

  private View flowOpenLayout;

  private View proceedingsLayout;

  private View activityAllView;

  private View marketingToolsLayout;

  private View headerNameArrowView;

  private View membershipRebateLayout;

  private View orderMonthTitleView;

  private View memberFissionLayout;

  /**
   * The anonymous handlers capture target, so every view with a listener holds a reference to the
   * fragment until unbind() runs.
   */
  public MainFlowFragment_ViewBinding(final MainFlowFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the found view long enough to cast it, store it and
    // attach its listener.
    View view;
    // findRequiredView throws if the id is absent from source. The description string only feeds
    // that error message, naming the field and method bound to this id.
    view = Utils.findRequiredView(source, R.id.iv_flow_home_header_avatar, "field 'ivFlowHomeHeaderAvatar' and method 'clickShopInfo'");
    // castView checks the view against CircleImageView and throws on a mismatch, so the layout
    // must use that type for this id.
    target.ivFlowHomeHeaderAvatar = Utils.castView(view, R.id.iv_flow_home_header_avatar, "field 'ivFlowHomeHeaderAvatar'", CircleImageView.class);
    avatarView = view;
    // After one click, Butterknife ignores further clicks on any DebouncingOnClickListener until a
    // posted runnable re-enables them, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShopInfo();
      }
    });
    // The name text shares clickShopInfo with the avatar, so tapping either view runs the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_flow_home_header_name, "field 'tvFlowHomeHeaderName' and method 'clickShopInfo'");
    target.tvFlowHomeHeaderName = Utils.castView(view, R.id.tv_flow_home_header_name, "field 'tvFlowHomeHeaderName'", TextView.class);
    headerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShopInfo();
      }
    });
    // These views are display-only and get no listener, so unbind() only nulls their fields.
    target.tvFlowHomeHeaderCustomCount = Utils.findRequiredViewAsType(source, R.id.tv_flow_home_header_custom_count, "field 'tvFlowHomeHeaderCustomCount'", TextView.class);
    target.tvFlowHomeHeaderOrderMonth = Utils.findRequiredViewAsType(source, R.id.tv_flow_home_header_order_month, "field 'tvFlowHomeHeaderOrderMonth'", TextView.class);
    // The badge is bound as a plain View with no cast, so any view type with this id is accepted.
    target.vFlowHomeHeaderOrderMonthBadge = Utils.findRequiredView(source, R.id.v_flow_home_header_order_month_badge, "field 'vFlowHomeHeaderOrderMonthBadge'");
    target.tvFlowHomeHeaderAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_flow_home_header_account_balance, "field 'tvFlowHomeHeaderAccountBalance'", TextView.class);
    // findRequiredViewAsType does the lookup and cast in one step and throws on a missing id or a
    // wrong type, the same as the find-then-cast pairs above.
    target.rvFlowHomeActivityActivityList = Utils.findRequiredViewAsType(source, R.id.rv_flow_home_activity_activity_list, "field 'rvFlowHomeActivityActivityList'", RecyclerView.class);
    target.rvFlowTemplateListTypes = Utils.findRequiredViewAsType(source, R.id.rv_flow_template_list_types, "field 'rvFlowTemplateListTypes'", RecyclerView.class);
    target.rvFlowHomeShortcutList = Utils.findRequiredViewAsType(source, R.id.rv_flow_home_shortcut_list, "field 'rvFlowHomeShortcutList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_flow_home_flow_open_layout, "field 'clFlowHomeFlowOpenLayout' and method 'clickFlowOpen'");
    target.clFlowHomeFlowOpenLayout = Utils.castView(view, R.id.cl_flow_home_flow_open_layout, "field 'clFlowHomeFlowOpenLayout'", ConstraintLayout.class);
    flowOpenLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlowOpen();
      }
    });
    target.clFlowActPageLayout = Utils.findRequiredViewAsType(source, R.id.cl_flow_act_page_layout, "field 'clFlowActPageLayout'", ConstraintLayout.class);
    target.vpMainFlowPager = Utils.findRequiredViewAsType(source, R.id.vp_main_flow_pager, "field 'vpMainFlowPager'", ViewPager.class);
    // From here on the views carry only a method binding. The fragment gets no field for them, so
    // this class's fields are the only references kept for detaching them later.
    view = Utils.findRequiredView(source, R.id.cl_flow_home_more_proceedings_layout, "method 'moreProceedings'");
    proceedingsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreProceedings();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flow_home_activity_running_all, "method 'clickFlowActAll'");
    activityAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlowActAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_flow_home_marketing_tools_layout, "method 'clickInviteGift'");
    marketingToolsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInviteGift();
      }
    });
    // This is the third route into clickShopInfo, alongside the avatar and the name.
    view = Utils.findRequiredView(source, R.id.tv_flow_home_header_name_arraw, "method 'clickShopInfo'");
    headerNameArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShopInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_flow_home_tools_membership_rebate_layout, "method 'clickMemberShipRebate'");
    membershipRebateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMemberShipRebate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flow_home_header_order_month_title, "method 'clickMouthOrderUnread'");
    orderMonthTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMouthOrderUnread();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_flow_home_tools_member_fission_layout, "method 'clickMemberShipFission'");
    memberFissionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMemberShipFission();
      }
    });
  }

  /**
   * Order matters here. target is read into a local and the field is cleared first, so the null
   * check rejects a repeat call before any view field, already null by then, is dereferenced.
   */
  @Override
  public void unbind() {
    MainFlowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases its references to these views. Any fragment code that
    // touches them afterwards sees null.
    target.ivFlowHomeHeaderAvatar = null;
    target.tvFlowHomeHeaderName = null;
    target.tvFlowHomeHeaderCustomCount = null;
    target.tvFlowHomeHeaderOrderMonth = null;
    target.vFlowHomeHeaderOrderMonthBadge = null;
    target.tvFlowHomeHeaderAccountBalance = null;
    target.rvFlowHomeActivityActivityList = null;
    target.rvFlowTemplateListTypes = null;
    target.rvFlowHomeShortcutList = null;
    target.clFlowHomeFlowOpenLayout = null;
    target.clFlowActPageLayout = null;
    target.vpMainFlowPager = null;

    // Detaching each listener drops the anonymous handler and, with it, the captured fragment
    // reference. The field is then nulled so this binding no longer holds the view either.
    avatarView.setOnClickListener(null);
    avatarView = null;
    headerNameView.setOnClickListener(null);
    headerNameView = null;
    flowOpenLayout.setOnClickListener(null);
    flowOpenLayout = null;
    proceedingsLayout.setOnClickListener(null);
    proceedingsLayout = null;
    activityAllView.setOnClickListener(null);
    activityAllView = null;
    marketingToolsLayout.setOnClickListener(null);
    marketingToolsLayout = null;
    headerNameArrowView.setOnClickListener(null);
    headerNameArrowView = null;
    membershipRebateLayout.setOnClickListener(null);
    membershipRebateLayout = null;
    orderMonthTitleView.setOnClickListener(null);
    orderMonthTitleView = null;
    memberFissionLayout.setOnClickListener(null);
    memberFissionLayout = null;
  }
}
