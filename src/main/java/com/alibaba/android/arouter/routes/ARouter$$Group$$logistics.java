/*
 * Fills the router's path table with the three activity routes of the "logistics" group. Each
 * route is keyed by the same path string passed inside its RouteMeta, so a lookup by path returns
 * metadata that names the target activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.goods.upload.logistics.LogisticsFeesChooseActivity;
import com.brarino.ren.ui.order.logistics.choose.LogisticsChooseActivity;
import com.brarino.ren.ui.order.logistics.detail.LogisticsTrackActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$logistics implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/logistics/choose", RouteMeta.build(RouteType.ACTIVITY, LogisticsChooseActivity.class, "/logistics/choose", "logistics", null, -1, Integer.MIN_VALUE));
    // The double-brace HashMap is an anonymous subclass holding one key-to-type-code entry;
    // "extra_order_id" carries the same code here as on the order group's routes that declare it.
    atlas.put("/logistics/detail", RouteMeta.build(RouteType.ACTIVITY, LogisticsTrackActivity.class, "/logistics/detail", "logistics", new HashMap<String, Integer>() {{put("extra_order_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/logistics/fees/choose", RouteMeta.build(RouteType.ACTIVITY, LogisticsFeesChooseActivity.class, "/logistics/fees/choose", "logistics", new HashMap<String, Integer>() {{put("extra_logistics_fee", 7); }}, -1, Integer.MIN_VALUE));
  }
}
