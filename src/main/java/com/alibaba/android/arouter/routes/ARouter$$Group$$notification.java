/*
 * Adds one activity route, "/notification/list", to the router's path table for the "notification"
 * group. It targets NotificationListActivity and declares no parameters, so the router records no
 * type codes for it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.im.notification.NotificationListActivity;

import java.util.Map;

public class ARouter$$Group$$notification implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/notification/list", RouteMeta.build(RouteType.ACTIVITY, NotificationListActivity.class, "/notification/list", "notification", null, -1, Integer.MIN_VALUE));
  }
}
