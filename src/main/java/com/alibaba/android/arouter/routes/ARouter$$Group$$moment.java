/*
 * Registers the single route "/moment/list" for MomentListActivity in the "moment" group. It
 * declares three owner keys (avatar, name, uid) that all carry the same type code, so the router
 * tracks each of them with the route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.timeline.list.MomentListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$moment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/moment/list", RouteMeta.build(RouteType.ACTIVITY, MomentListActivity.class, "/moment/list", "moment", new HashMap<String, Integer>() {{put("extra_owner_avatar", 8); put("extra_owner_name", 8); put("extra_owner_uid", 8); }}, -1, Integer.MIN_VALUE));
  }
}
