/*
 * Loads the three activity routes of the "main" group into the router's path table. Each entry's
 * group string equals its path's first segment, and the map key repeats the path given to
 * RouteMeta.build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.article.ArticleActivity;
import com.brarino.ren.ui.article.browser.ArticleBrowserActivity;
import com.brarino.ren.ui.main.normal.MainTabActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/article", RouteMeta.build(RouteType.ACTIVITY, ArticleActivity.class, "/main/article", "main", null, -1, Integer.MIN_VALUE));
    // Only the browser route declares a parameter, the single key "ARTICLE_URL", so the router
    // records a type code for it and for nothing else in this group.
    atlas.put("/main/article/browser", RouteMeta.build(RouteType.ACTIVITY, ArticleBrowserActivity.class, "/main/article/browser", "main", new HashMap<String, Integer>() {{put("ARTICLE_URL", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/tab", RouteMeta.build(RouteType.ACTIVITY, MainTabActivity.class, "/main/tab", "main", null, -1, Integer.MIN_VALUE));
  }
}
