/*
 * Supplies the item lists for the "me" page: order-state tabs, commonly used tools, daily tools
 * and message tools. The other getters build a fresh list on each call. getDailyTools instead
 * refills and returns the single shared upgradeTools list, and the two toggle methods add or
 * remove entries in that same list, so a caller holding the returned list sees their changes.
 * Toggles therefore belong after getDailyTools, since each getDailyTools call discards whatever
 * they added.
 */
package com.brarino.ren.ui.main.normal.fragment.user;

import com.brarino.ren.R;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.repository.UserStatus;
import com.brarino.ren.data.bean.MeCommonlyTool;
import com.brarino.ren.data.bean.MeDailyTool;
import com.brarino.ren.data.bean.MeOrderStateTab;
import com.brarino.ren.data.bean.MeTabNotice;
import com.brarino.ren.data.bean.MessageTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Desc 我的页面-- 展示tools
 */
public enum MeToolProvider {
  INSTANCE;

  /**
   * Returned by reference and shared across calls; rebuilt from scratch by getDailyTools and
   * edited in place by the toggle methods.
   */
  private List<MeDailyTool> upgradeTools = new ArrayList<>(16);

  public List<MeOrderStateTab> getOrderStateTabs() {
    List<MeOrderStateTab> stateTabs = new ArrayList<>(5);
    stateTabs.add(new MeOrderStateTab("待发货", MeOrderStateTab.ORDER_SHIPMENT, R.drawable.ic_me_order_tab_shipment));
    stateTabs.add(new MeOrderStateTab("待收货", MeOrderStateTab.ORDER_RECEIVING, R.drawable.ic_me_order_tab_receiving));
    stateTabs.add(new MeOrderStateTab("退款/售后", MeOrderStateTab.ORDER_REFUND, R.drawable.ic_me_order_tab_refund));
    stateTabs.add(new MeOrderStateTab("已完成", MeOrderStateTab.ORDER_COMPLETE, R.drawable.ic_me_order_tab_complete));
    return stateTabs;
  }

  public List<MeCommonlyTool> getCommonlyTools() {
    List<MeCommonlyTool> commonlyTools = new ArrayList<>();
    commonlyTools.add(MeCommonlyTool.WALLET);
    commonlyTools.add(MeCommonlyTool.FOCUS);
    commonlyTools.add(MeCommonlyTool.FOLLOW);
    commonlyTools.add(MeCommonlyTool.INVITE);
    return commonlyTools;
  }

  public List<MeDailyTool> getDailyTools() {
    // Clearing first keeps repeated calls from duplicating entries, and it also drops any
    // BOSS_UPGRADE or FLOW entry a toggle added earlier.
    upgradeTools.clear();
    upgradeTools.add(MeDailyTool.STORE);
    upgradeTools.add(MeDailyTool.WANT);
    upgradeTools.add(MeDailyTool.AUTH);
    upgradeTools.add(MeDailyTool.WAITER);
    upgradeTools.add(MeDailyTool.PLATFORM);

    // Shop-only entries go between PLATFORM and SETTING, and CHAIN, when present, comes before
    // GOODS.
    if (UserStatus.hasShopId()) {
      handleShopTools();

      upgradeTools.add(MeDailyTool.GOODS);
      upgradeTools.add(MeDailyTool.ADVERT);

      upgradeTools.add(MeDailyTool.MORE);
    }

    upgradeTools.add(MeDailyTool.SETTING);
    return upgradeTools;
  }

  private void handleShopTools() {
    // The stored increment string is split on commas and matched by whole entry, so "vip,chain"
    // adds CHAIN while "chains" does not.
    List<String> shopIncrements = Arrays.asList(UserConfig.INSTANCE.getIncrement().split(","));
    if (shopIncrements.contains("chain")) {
      upgradeTools.add(MeDailyTool.CHAIN);
    }
  }

  public List<MessageTool> getMessageTools() {
    List<MessageTool> messageTools = new ArrayList<>();
    messageTools.add(MessageTool.SYSTEM);
    messageTools.add(MessageTool.FINANCE);
    messageTools.add(MessageTool.DISCREDIT);
    messageTools.add(MessageTool.NOTIFICATION);
    messageTools.add(MessageTool.ORDER);
    return messageTools;
  }

  /**
   * Returns true only when the list actually changed, and an added entry lands after SETTING.
   * Calling twice with the same notice changes the list at most once.
   */
  public boolean toggleBossUpgrade(MeTabNotice tabNotice) {
    if (tabNotice.showBossUpgrade()) {
      if (upgradeTools.contains(MeDailyTool.BOSS_UPGRADE)) {
        return false;
      }
      return upgradeTools.add(MeDailyTool.BOSS_UPGRADE);
    }

    if (upgradeTools.contains(MeDailyTool.BOSS_UPGRADE)) {
      return upgradeTools.remove(MeDailyTool.BOSS_UPGRADE);
    }

    return false;
  }

  /**
   * Same add-or-remove logic as toggleBossUpgrade, applied to the FLOW entry.
   */
  public boolean toggleFlowUpgrade(MeTabNotice tabNotice) {
    if (tabNotice.showFlowUpgrade()) {
      if (upgradeTools.contains(MeDailyTool.FLOW)) {
        return false;
      }
      return upgradeTools.add(MeDailyTool.FLOW);
    }

    if (upgradeTools.contains(MeDailyTool.FLOW)) {
      return upgradeTools.remove(MeDailyTool.FLOW);
    }

    return false;
  }
}
