/*
 * Registers "/my/cash/bill" as the only route in the "my" group, pointing at MyCashListActivity.
 * The path has three segments, but the group string matches the first one alone.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.user.cash.cash.MyCashListActivity;

import java.util.Map;

public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/my/cash/bill", RouteMeta.build(RouteType.ACTIVITY, MyCashListActivity.class, "/my/cash/bill", "my", null, -1, Integer.MIN_VALUE));
  }
}
