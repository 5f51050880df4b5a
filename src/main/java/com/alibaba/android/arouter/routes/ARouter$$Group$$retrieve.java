/*
 * Registers the "retrieve" group's two parameterless activity routes, "/retrieve/passport" to
 * RetrievePassportActivity and "/retrieve/password" to RetrievePasswordActivity. Their paths
 * differ from the "modify" group's pair only in the first segment, so each pair lands in its own
 * group even though the second segments coincide.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.user.setting.safe.passport.retrieve.RetrievePassportActivity;
import com.brarino.ren.ui.user.setting.safe.password.retrieve.RetrievePasswordActivity;

import java.util.Map;

public class ARouter$$Group$$retrieve implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/retrieve/passport", RouteMeta.build(RouteType.ACTIVITY, RetrievePassportActivity.class, "/retrieve/passport", "retrieve", null, -1, Integer.MIN_VALUE));
    atlas.put("/retrieve/password", RouteMeta.build(RouteType.ACTIVITY, RetrievePasswordActivity.class, "/retrieve/password", "retrieve", null, -1, Integer.MIN_VALUE));
  }
}
