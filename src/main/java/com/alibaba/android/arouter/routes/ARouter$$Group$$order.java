/*
 * Loads the "order" group's nine activity routes into the router's path table, keyed by path and
 * pointing at the matching activity class. Four routes declare "extra_order_id" with one shared
 * code, and the two list routes declare "extra_page_number". The two search routes and the message
 * route pass null and declare nothing. OrderMsgActivity is the only class here imported from the
 * im package rather than the order package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.im.order.OrderMsgActivity;
import com.brarino.ren.ui.order.bought.OrderListBoughtActivity;
import com.brarino.ren.ui.order.bought.search.OrderBoughtSearchActivity;
import com.brarino.ren.ui.order.detail.buyer.OrderDetailBuyerActivity;
import com.brarino.ren.ui.order.detail.seller.OrderDetailSellerActivity;
import com.brarino.ren.ui.order.logistics.OrderAddLogisticsActivity;
import com.brarino.ren.ui.order.score.OrderScoreActivity;
import com.brarino.ren.ui.order.sell.OrderListSellActivity;
import com.brarino.ren.ui.order.sell.search.OrderSellSearchActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "extra_order_id" with code 8 matches the key on "/logistics/detail", so one key spelling and
    // code serves this route, both detail routes, "/order/score" and "/logistics/detail".
    atlas.put("/order/add/logistics", RouteMeta.build(RouteType.ACTIVITY, OrderAddLogisticsActivity.class, "/order/add/logistics", "order", new HashMap<String, Integer>() {{put("extra_order_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/bought/search", RouteMeta.build(RouteType.ACTIVITY, OrderBoughtSearchActivity.class, "/order/bought/search", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/detail/buyer", RouteMeta.build(RouteType.ACTIVITY, OrderDetailBuyerActivity.class, "/order/detail/buyer", "order", new HashMap<String, Integer>() {{put("extra_order_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/detail/seller", RouteMeta.build(RouteType.ACTIVITY, OrderDetailSellerActivity.class, "/order/detail/seller", "order", new HashMap<String, Integer>() {{put("extra_order_id", 8); }}, -1, Integer.MIN_VALUE));
    // Both list routes, bought and sell, declare "extra_page_number" with code 3, the same code
    // the member group gives "extra_member_level_position".
    atlas.put("/order/list/bought", RouteMeta.build(RouteType.ACTIVITY, OrderListBoughtActivity.class, "/order/list/bought", "order", new HashMap<String, Integer>() {{put("extra_page_number", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/list/sell", RouteMeta.build(RouteType.ACTIVITY, OrderListSellActivity.class, "/order/list/sell", "order", new HashMap<String, Integer>() {{put("extra_page_number", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/order/msg", RouteMeta.build(RouteType.ACTIVITY, OrderMsgActivity.class, "/order/msg", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/score", RouteMeta.build(RouteType.ACTIVITY, OrderScoreActivity.class, "/order/score", "order", new HashMap<String, Integer>() {{put("extra_order_id", 8); }}, -1, Integer.MIN_VALUE));
    // The sell search route, like bought search, passes a null parameter map rather than an empty
    // one.
    atlas.put("/order/sell/search", RouteMeta.build(RouteType.ACTIVITY, OrderSellSearchActivity.class, "/order/sell/search", "order", null, -1, Integer.MIN_VALUE));
  }
}
