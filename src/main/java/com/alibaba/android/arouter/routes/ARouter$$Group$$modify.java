/*
 * Puts two parameterless activity routes into the "modify" group: "/modify/passport" maps to
 * ModifyPassportActivity and "/modify/password" to ModifyPasswordActivity. The "retrieve" group
 * holds a parallel pair of passport and password routes with its own map entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.user.setting.safe.passport.modify.ModifyPassportActivity;
import com.brarino.ren.ui.user.setting.safe.password.modify.ModifyPasswordActivity;

import java.util.Map;

public class ARouter$$Group$$modify implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/modify/passport", RouteMeta.build(RouteType.ACTIVITY, ModifyPassportActivity.class, "/modify/passport", "modify", null, -1, Integer.MIN_VALUE));
    atlas.put("/modify/password", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordActivity.class, "/modify/password", "modify", null, -1, Integer.MIN_VALUE));
  }
}
