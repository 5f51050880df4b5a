/*
 * Connects a FlowShopStatisticFragment to its inflated layout: the constructor looks up each
 * required view in source, stores it in the fragment's annotated fields and attaches debouncing
 * click listeners that call the fragment's click methods. Views that carry a listener are also
 * kept in this object's fields so that unbind can later remove those listeners. unbind nulls the
 * fragment's view fields and detaches the listeners, and it may run only once per binding; the
 * fragment calls it from onDestroyView.
 */
package com.brarino.ren.ui.flow.statistic;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.brarino.ren.R;

public class FlowShopStatisticFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FlowShopStatisticFragment target;

  /**
   * Kept only so unbind can detach their click listeners; the fragment itself does not hold these
   * views.
   */
  private View shopSetView;
  private View shortcutAddView;
  private View shortcutGoodsView;
  private View shortcutVerifyView;
  private View shortcutOrderView;
  private View orderListView;
  private View wechatPreviewView;
  private View posterBuildView;
  private View posterShareView;
  private View statusButtonView;

  /**
   * Each lookup throws, naming the field or method from its description string, when the id is
   * absent from source or the view has the wrong type, so the layout must contain every id used
   * here.
   */
  public FlowShopStatisticFragment_ViewBinding(
      final FlowShopStatisticFragment target, View source) {
    this.target = target;

    target.tvFlowStatisticsTodayVisitorNum =
        Utils.findRequiredViewAsType(source, R.id.tv_flow_statistics_today_visitor_num,
            "field 'tvFlowStatisticsTodayVisitorNum'",
            SuperTextView.class);
    target.tvFlowStatisticsTodayOrderNum =
        Utils.findRequiredViewAsType(source, R.id.tv_flow_statistics_today_order_num,
            "field 'tvFlowStatisticsTodayOrderNum'",
            SuperTextView.class);
    target.tvFlowStatisticsTodayOrderTotal =
        Utils.findRequiredViewAsType(source, R.id.tv_flow_statistics_today_order_total,
            "field 'tvFlowStatisticsTodayOrderTotal'",
            SuperTextView.class);
    target.tvFlowStatisticsTotalVisitorNum =
        Utils.findRequiredViewAsType(source, R.id.tv_flow_statistics_total_visitor_num,
            "field 'tvFlowStatisticsTotalVisitorNum'",
            SuperTextView.class);
    target.tvFlowStatisticsTotalOrderNum =
        Utils.findRequiredViewAsType(source, R.id.tv_flow_statistics_total_order_num,
            "field 'tvFlowStatisticsTotalOrderNum'",
            SuperTextView.class);
    target.tvFlowStatisticsTotalOrderTotal =
        Utils.findRequiredViewAsType(source, R.id.tv_flow_statistics_total_order_total,
            "field 'tvFlowStatisticsTotalOrderTotal'",
            SuperTextView.class);
    target.rvFlowStatisticOrderList =
        Utils.findRequiredViewAsType(source, R.id.rv_flow_statistic_order_list,
            "field 'rvFlowStatisticOrderList'",
            RecyclerView.class);
    // The status button is both a bound field and a click target, so it is found once as a plain
    // View, then cast for the field, and the same instance is kept for listener removal.
    View statusButtonView1 =
        Utils.findRequiredView(source, R.id.btn_flow_shop_statistic_status,
            "field 'btnFlowShopStatisticStatus' and method 'clickFlowShopStatistic'");
    target.btnFlowShopStatisticStatus =
        Utils.castView(statusButtonView1, R.id.btn_flow_shop_statistic_status,
            "field 'btnFlowShopStatisticStatus'",
            Button.class);
    this.statusButtonView = statusButtonView1;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a quick
    // double tap navigates only once.
    statusButtonView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickFlowShopStatistic();
      }
    });
    target.llFlowStatisticBottomLayout =
        Utils.findRequiredViewAsType(source, R.id.ll_flow_statistic_bottom_layout,
            "field 'llFlowStatisticBottomLayout'",
            LinearLayout.class);
    View posterShareView1 =
        Utils.findRequiredView(source, R.id.btn_flow_statistic_poster_share,
            "method 'clickShopImageShare'");
    this.posterShareView = posterShareView1;
    posterShareView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickShopImageShare();
      }
    });
    // The shop-settings text and the status button both call clickFlowShopStatistic, so either one
    // opens the shop configuration page.
    View shopSetView1 =
        Utils.findRequiredView(source, R.id.tv_flow_statistic_shop_set,
            "method 'clickFlowShopStatistic'");
    this.shopSetView = shopSetView1;
    shopSetView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickFlowShopStatistic();
      }
    });
    View shortcutAddView1 =
        Utils.findRequiredView(source, R.id.tv_flow_statistic_shortcut_add,
            "method 'clickShortcutAdd'");
    this.shortcutAddView = shortcutAddView1;
    shortcutAddView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickShortcutAdd();
      }
    });
    View shortcutGoodsView1 =
        Utils.findRequiredView(source, R.id.tv_flow_statistic_shortcut_goods,
            "method 'clickShortcutGoods'");
    this.shortcutGoodsView = shortcutGoodsView1;
    shortcutGoodsView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickShortcutGoods();
      }
    });
    View shortcutVerifyView1 =
        Utils.findRequiredView(source, R.id.tv_flow_statistic_shortcut_verify,
            "method 'clickShortcutVerify'");
    this.shortcutVerifyView = shortcutVerifyView1;
    shortcutVerifyView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickShortcutVerify();
      }
    });
    View shortcutOrderView1 =
        Utils.findRequiredView(source, R.id.tv_flow_statistic_shortcut_order,
            "method 'clickShortcutOrder'");
    this.shortcutOrderView = shortcutOrderView1;
    shortcutOrderView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickShortcutOrder();
      }
    });
    // The order-list header and the order shortcut both call clickShortcutOrder.
    View orderListView1 =
        Utils.findRequiredView(source, R.id.tv_shop_statistic_order_list,
            "method 'clickShortcutOrder'");
    this.orderListView = orderListView1;
    orderListView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickShortcutOrder();
      }
    });
    View wechatPreviewView1 =
        Utils.findRequiredView(source, R.id.tv_flow_statistic_we_chat_preview,
            "method 'clickShopWeChatPreview'");
    this.wechatPreviewView = wechatPreviewView1;
    wechatPreviewView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickShopWeChatPreview();
      }
    });
    View posterBuildView1 =
        Utils.findRequiredView(source, R.id.btn_flow_statistic_poster_build,
            "method 'clickShopImageBuild'");
    this.posterBuildView = posterBuildView1;
    posterBuildView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickShopImageBuild();
      }
    });
  }

  /**
   * Nulls the fragment's nine view fields and removes the ten click listeners; calling it a second
   * time throws IllegalStateException.
   */
  @Override
  public void unbind() {
    FlowShopStatisticFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other step, so the guard above fails on every later call even if one of
    // the steps below throws.
    this.target = null;

    // After this the fragment's loaders must not touch these fields, so the fragment clears its
    // subscriptions right after unbinding.
    target.tvFlowStatisticsTodayVisitorNum = null;
    target.tvFlowStatisticsTodayOrderNum = null;
    target.tvFlowStatisticsTodayOrderTotal = null;
    target.tvFlowStatisticsTotalVisitorNum = null;
    target.tvFlowStatisticsTotalOrderNum = null;
    target.tvFlowStatisticsTotalOrderTotal = null;
    target.rvFlowStatisticOrderList = null;
    target.btnFlowShopStatisticStatus = null;
    target.llFlowStatisticBottomLayout = null;
    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // fragment reachable.
    this.statusButtonView.setOnClickListener(null);
    this.statusButtonView = null;
    this.posterShareView.setOnClickListener(null);
    this.posterShareView = null;
    this.shopSetView.setOnClickListener(null);
    this.shopSetView = null;
    this.shortcutAddView.setOnClickListener(null);
    this.shortcutAddView = null;
    this.shortcutGoodsView.setOnClickListener(null);
    this.shortcutGoodsView = null;
    this.shortcutVerifyView.setOnClickListener(null);
    this.shortcutVerifyView = null;
    this.shortcutOrderView.setOnClickListener(null);
    this.shortcutOrderView = null;
    this.orderListView.setOnClickListener(null);
    this.orderListView = null;
    this.wechatPreviewView.setOnClickListener(null);
    this.wechatPreviewView = null;
    this.posterBuildView.setOnClickListener(null);
    this.posterBuildView = null;
  }
}
