/*
 * Puts the "me" group's three activity routes into the router's path table keyed by path, pointing
 * at PlatformActivity, PlatformDetailActivity and SettingsActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.user.platform.PlatformActivity;
import com.brarino.ren.ui.user.platform.detail.PlatformDetailActivity;
import com.brarino.ren.ui.user.setting.SettingsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$me implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/me/platform", RouteMeta.build(RouteType.ACTIVITY, PlatformActivity.class, "/me/platform", "me", null, -1, Integer.MIN_VALUE));
    // The detail route declares two keys, "extra_platform_name" and "extra_platform_url", with the
    // same type code; the other two routes pass null and declare none.
    atlas.put("/me/platform/detail", RouteMeta.build(RouteType.ACTIVITY, PlatformDetailActivity.class, "/me/platform/detail", "me", new HashMap<String, Integer>() {{put("extra_platform_name", 8); put("extra_platform_url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/me/setting", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/me/setting", "me", null, -1, Integer.MIN_VALUE));
  }
}
