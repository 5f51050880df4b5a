/*
 * Registers the discredit list and its detail screen with ARouter under group "discredit". The
 * list takes no injected extras and passes null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.im.discredit.DiscreditListActivity;
import com.brarino.ren.ui.im.discredit.detail.DiscreditDetailActivity;

import java.util.Map;

public class ARouter$$Group$$discredit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/discredit/list", RouteMeta.build(RouteType.ACTIVITY, DiscreditListActivity.class, "/discredit/list", "discredit", null, -1, -2147483648));
    // The detail route declares extra_discredit_id with type code 8 as its only injected extra.
    // Its key in the atlas matches the path argument exactly.
    atlas.put("/discredit/list/detail", RouteMeta.build(RouteType.ACTIVITY, DiscreditDetailActivity.class, "/discredit/list/detail", "discredit", new java.util.HashMap<String, Integer>(){{put("extra_discredit_id", 8); }}, -1, -2147483648));
  }
}
