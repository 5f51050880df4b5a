/*
 * Registers the shared web page screen with ARouter under group "common". It declares PAGE_NAME
 * and PAGE_URL as its injected extras, both with type code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.common.web.CommonWebPageActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/web/page", RouteMeta.build(RouteType.ACTIVITY, CommonWebPageActivity.class, "/common/web/page", "common", new java.util.HashMap<String, Integer>(){{put("PAGE_NAME", 8); put("PAGE_URL", 8); }}, -1, -2147483648));
  }
}
