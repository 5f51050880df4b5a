/*
 * Registers the single activity route "/location/map" in the router's path table, pointing at
 * LocationMapActivity with no declared parameters, under a group name that matches the path's
 * first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.location.location.LocationMapActivity;

import java.util.Map;

public class ARouter$$Group$$location implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/location/map", RouteMeta.build(RouteType.ACTIVITY, LocationMapActivity.class, "/location/map", "location", null, -1, Integer.MIN_VALUE));
  }
}
