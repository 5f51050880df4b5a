/*
 * Registers "/payee/qr" as the only route in the "payee" group, sending it to PayeeQRActivity from
 * the shop package with a null parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.shop.payee.PayeeQRActivity;

import java.util.Map;

public class ARouter$$Group$$payee implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/payee/qr", RouteMeta.build(RouteType.ACTIVITY, PayeeQRActivity.class, "/payee/qr", "payee", null, -1, Integer.MIN_VALUE));
  }
}
