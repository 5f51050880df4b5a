/*
 * Registers the member detail and member search screens with ARouter under group "custom". Each
 * declares one injected extra with type code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.custom.detail.MemberDetailActivity;
import com.brarino.ren.ui.custom.search.MemberSearchActivity;

import java.util.Map;

public class ARouter$$Group$$custom implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The detail route declares extra_member_id, and the search route below declares
    // extra_custom_count. Both routes use priority -1 and extra value Integer.MIN_VALUE.
    atlas.put("/custom/detail", RouteMeta.build(RouteType.ACTIVITY, MemberDetailActivity.class, "/custom/detail", "custom", new java.util.HashMap<String, Integer>(){{put("extra_member_id", 8); }}, -1, -2147483648));
    atlas.put("/custom/search", RouteMeta.build(RouteType.ACTIVITY, MemberSearchActivity.class, "/custom/search", "custom", new java.util.HashMap<String, Integer>(){{put("extra_custom_count", 8); }}, -1, -2147483648));
  }
}
