/*
 * Registers the single complaints-type screen with ARouter under group "complaints". It declares
 * no injected extras, so its parameter map is null, with priority -1 and extra value
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.shop.complaint.type.ComplaintsTypeActivity;

import java.util.Map;

public class ARouter$$Group$$complaints implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/complaints/type", RouteMeta.build(RouteType.ACTIVITY, ComplaintsTypeActivity.class, "/complaints/type", "complaints", null, -1, -2147483648));
  }
}
