/*
 * Computes unread counts for order tabs from the push database or from a tab notice. It also sets
 * or clears the badge text on the delivery tab in a list of order state tabs.
 */
package com.brarino.ren.image;

import com.brarino.ren.data.bean.MeOrderStateTab;
import com.brarino.ren.data.bean.MeTabNotice;
import com.brarino.ren.data.local.database.push.PushDatabase;
import com.brarino.ren.data.local.database.push.PushMessageChannel;

import java.util.List;

public class OrderTabHelper {

  public static int getPushUnreadCount(int orderMsgType) {
    // Types below 1 never query the database and count as zero unread.
    if (orderMsgType < 1) {
      return 0;
    }
    PushMessageChannel channel = PushDatabase.getInstance().getChannelDao().findBySessionType(orderMsgType);
    return (channel == null) ? 0 : (int) channel.getMessageUnread();
  }

  public static int getOrderUnreadCount(MeTabNotice notice) {
    MeTabNotice.OrderUnread orderUnread = notice.getOrderUnread();
    // -1 marks a notice without order data, keeping it apart from a real count of 0; notice itself
    // must not be null.
    return (orderUnread == null) ? -1 : orderUnread.getUnreadCount();
  }

  private static int findTabIndex(List<MeOrderStateTab> tabs, int type) {
    // Linear scan that returns the first tab with the type, or -1 when none matches.
    for (int i = 0; i < tabs.size(); i++) {
      MeOrderStateTab tab = tabs.get(i);
      if (tab.type == type) {
        return i;
      }
    }
    return -1;
  }


  public static boolean updateDeliveryBadge(List<MeOrderStateTab> tabInfoList, int unReadCount) {
    int index = findTabIndex(tabInfoList, MeOrderStateTab.ORDER_SHIPMENT);
    if (index == -1) {
      return false;
    }
    MeOrderStateTab deliveryTab = tabInfoList.get(index);
    // Only positive counts set the badge, so 0 and the -1 from getOrderUnreadCount both clear it.
    // The tab object is changed in place, and a false result means no shipment tab exists.
    if (unReadCount > 0) {
      deliveryTab.badge = "待发货";
    } else {
      deliveryTab.badge = "";
    }
    return true;
  }
}
