/*
 * Binds AllianceManagerFragment's seven view fields and fourteen click targets from the inflated
 * layout when constructed. On unbind it nulls those fields and removes every listener. Each click
 * target is kept in its own field so unbind can clear its listener. Two separate invite views both
 * route to clickAllianceInvite, and the withdrawable balance TextView is both a field and a click
 * target.
 */
package com.brarino.ren.ui.alliance.manager;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllianceManagerFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it doubles as the already-unbound flag.
   */
  private AllianceManagerFragment target;

  /**
   * Same view as tvAllianceManagerDataIncomeBalance, kept separately so unbind can still reach it
   * after that field is nulled.
   */
  private View incomeBalanceView;

  private View auditShopLayout;

  private View allianceMemberLayout;

  private View orderLayout;

  private View shopLayout;

  private View assetsLayout;

  private View recommendIncomeLayout;

  private View compatAuditLayout;

  private View memberAuditLayout;

  private View setupLayout;

  private View myShopLayout;

  private View weChatLayout;

  private View inviteView;

  private View inviteCodeView;

  /**
   * Runs from ButterKnife.bind in the fragment's onCreateView. Any missing id aborts binding with
   * an exception naming the field or method.
   */
  public AllianceManagerFragment_ViewBinding(final AllianceManagerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also throws if the view exists but is not a CircleImageView.
    target.ivAllianceManagerAllianceLogo = Utils.findRequiredViewAsType(source, R.id.iv_alliance_manager_alliance_logo, "field 'ivAllianceManagerAllianceLogo'", CircleImageView.class);
    target.tvAllianceManagerAllianceName = Utils.findRequiredViewAsType(source, R.id.tv_alliance_manager_alliance_name, "field 'tvAllianceManagerAllianceName'", TextView.class);
    target.tvAllianceManagerAllianceOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_alliance_manager_alliance_owner_name, "field 'tvAllianceManagerAllianceOwnerName'", TextView.class);
    target.tvAllianceManagerDataShopCount = Utils.findRequiredViewAsType(source, R.id.tv_alliance_manager_data_shop_count, "field 'tvAllianceManagerDataShopCount'", TextView.class);
    target.tvAllianceManagerDataMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_alliance_manager_data_member_count, "field 'tvAllianceManagerDataMemberCount'", TextView.class);
    target.tvAllianceManagerDataBalanceTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_alliance_manager_data_balance_total_income, "field 'tvAllianceManagerDataBalanceTotalIncome'", TextView.class);
    // Looked up once with findRequiredView, then castView checks the type, so one view serves both
    // the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_alliance_manager_data_income_balance, "field 'tvAllianceManagerDataIncomeBalance' and method 'clickAllianceBalanceAvailableTitle'");
    target.tvAllianceManagerDataIncomeBalance = Utils.castView(view, R.id.tv_alliance_manager_data_income_balance, "field 'tvAllianceManagerDataIncomeBalance'", TextView.class);
    incomeBalanceView = view;
    // The debouncing listener drops further taps until a reset posted to the main thread runs, so
    // a quick double tap opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAllianceBalanceAvailableTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_alliance_manager_audit_shop_layout, "method 'clickAuditShop'");
    auditShopLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAuditShop();
      }
    });
    // The customer layout id is wired to clickAllianceMember, which opens the member list.
    view = Utils.findRequiredView(source, R.id.rl_alliance_manager_customer_layout, "method 'clickAllianceMember'");
    allianceMemberLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAllianceMember();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alliance_manager_order_layout, "method 'clickAllianceOrder'");
    orderLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAllianceOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alliance_manager_shop_layout, "method 'clickAllianceShop'");
    shopLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAllianceShop();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alliance_manager_assets_layout, "method 'clickAllianceAssets'");
    assetsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAllianceAssets();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alliance_recommend_income_layout, "method 'clickRecommendIncome'");
    recommendIncomeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecommendIncome();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alliance_compat_audit_layout, "method 'clickCompatAudit'");
    compatAuditLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCompatAudit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alliance_member_audit_layout, "method 'clickMemberAudit'");
    memberAuditLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMemberAudit();
      }
    });
    // The setup layout id opens settings through clickAllianceSet.
    view = Utils.findRequiredView(source, R.id.rl_alliance_manager_setup_layout, "method 'clickAllianceSet'");
    setupLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAllianceSet();
      }
    });
    // The my layout id is wired to clickAllianceMyShop, which opens the master shop route.
    view = Utils.findRequiredView(source, R.id.rl_alliance_manager_my_layout, "method 'clickAllianceMyShop'");
    myShopLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAllianceMyShop();
      }
    });
    // Starts the mini program share, which does nothing until the alliance info has loaded.
    view = Utils.findRequiredView(source, R.id.rl_alliance_manager_we_chat_layout, "method 'clickAllianceWeChat'");
    weChatLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAllianceWeChat();
      }
    });
    // The invite and invite code views share one handler, so both start the same link share.
    view = Utils.findRequiredView(source, R.id.tv_alliance_manager_alliance_invite, "method 'clickAllianceInvite'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAllianceInvite();
      }
    });
    // Kept in its own field even though it calls the same method, since each view's listener must
    // be removed separately.
    view = Utils.findRequiredView(source, R.id.tv_alliance_manager_alliance_invite_code, "method 'clickAllianceInvite'");
    inviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAllianceInvite();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local first lets the rest of unbind null this.target and still reach the
    // fragment's fields.
    AllianceManagerFragment target = this.target;
    // A second unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a destroyed layout. The fragment
    // disposes its view requests before calling unbind, so no callback writes to these nulls.
    target.ivAllianceManagerAllianceLogo = null;
    target.tvAllianceManagerAllianceName = null;
    target.tvAllianceManagerAllianceOwnerName = null;
    target.tvAllianceManagerDataShopCount = null;
    target.tvAllianceManagerDataMemberCount = null;
    target.tvAllianceManagerDataBalanceTotalIncome = null;
    target.tvAllianceManagerDataIncomeBalance = null;

    // Removing each listener drops the anonymous class that holds the fragment, so the views no
    // longer reference it.
    incomeBalanceView.setOnClickListener(null);
    incomeBalanceView = null;
    auditShopLayout.setOnClickListener(null);
    auditShopLayout = null;
    allianceMemberLayout.setOnClickListener(null);
    allianceMemberLayout = null;
    orderLayout.setOnClickListener(null);
    orderLayout = null;
    shopLayout.setOnClickListener(null);
    shopLayout = null;
    assetsLayout.setOnClickListener(null);
    assetsLayout = null;
    recommendIncomeLayout.setOnClickListener(null);
    recommendIncomeLayout = null;
    compatAuditLayout.setOnClickListener(null);
    compatAuditLayout = null;
    memberAuditLayout.setOnClickListener(null);
    memberAuditLayout = null;
    setupLayout.setOnClickListener(null);
    setupLayout = null;
    myShopLayout.setOnClickListener(null);
    myShopLayout = null;
    weChatLayout.setOnClickListener(null);
    weChatLayout = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    inviteCodeView.setOnClickListener(null);
    inviteCodeView = null;
  }
}
