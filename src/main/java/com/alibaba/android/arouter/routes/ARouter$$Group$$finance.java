/*
 * Registers the finance message list and its detail screen with ARouter under group "finance". The
 * list route passes a null parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.im.finance.FinanceMsgActivity;
import com.brarino.ren.ui.im.finance.detail.FinanceDetailActivity;

import java.util.Map;

public class ARouter$$Group$$finance implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/finance/msg", RouteMeta.build(RouteType.ACTIVITY, FinanceMsgActivity.class, "/finance/msg", "finance", null, -1, -2147483648));
    // The detail route declares two extras, extra_order_id and extra_order_yid, both with type
    // code 8. The map holds them by key, so the order of the put calls does not matter.
    atlas.put("/finance/msg/detail", RouteMeta.build(RouteType.ACTIVITY, FinanceDetailActivity.class, "/finance/msg/detail", "finance", new java.util.HashMap<String, Integer>(){{put("extra_order_id", 8); put("extra_order_yid", 8); }}, -1, -2147483648));
  }
}
