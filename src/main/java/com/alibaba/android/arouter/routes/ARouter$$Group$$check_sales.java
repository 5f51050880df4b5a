/*
 * Registers the three check_sales scanning screens with ARouter, adding them to the shared route
 * table under group "check_sales". Each one is keyed by the same path string its RouteMeta
 * carries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.check_sales.QRScanActivity;
import com.brarino.ren.ui.check_sales.check_details.CheckDetailsActivity;
import com.brarino.ren.ui.check_sales.record.CheckRecordActivity;

import java.util.Map;

public class ARouter$$Group$$check_sales implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/check_sales/scan/code", RouteMeta.build(RouteType.ACTIVITY, QRScanActivity.class, "/check_sales/scan/code", "check_sales", null, -1, -2147483648));
    atlas.put("/check_sales/scan/record", RouteMeta.build(RouteType.ACTIVITY, CheckRecordActivity.class, "/check_sales/scan/record", "check_sales", null, -1, -2147483648));
    // Only the details screen declares an injected extra, extra_scan_msg, with type code 8. The
    // scan and record screens take none and pass null.
    atlas.put("/check_sales/scan/record_details", RouteMeta.build(RouteType.ACTIVITY, CheckDetailsActivity.class, "/check_sales/scan/record_details", "check_sales", new java.util.HashMap<String, Integer>(){{put("extra_scan_msg", 8); }}, -1, -2147483648));
  }
}
