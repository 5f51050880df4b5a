/*
 * Registers the conker screens with ARouter: loadInto puts twelve activity routes into the shared
 * route table under group "conker". They cover account binding, flow-back holding, hang-out with
 * its confirm, reject and complete steps, notifications and a usage description. Each entry's map
 * key equals the path inside its RouteMeta, and the group string matches every path's first
 * segment. Only two routes declare injected extras; the rest pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.conker.ConkerManagerActivity;
import com.brarino.ren.ui.conker.bind.ConkerAccountBindActivity;
import com.brarino.ren.ui.conker.bind.complete.ConkerBingCompleteActivity;
import com.brarino.ren.ui.conker.description.ConkerUseDescriptionActivity;
import com.brarino.ren.ui.conker.flowback.FlowBackManagerActivity;
import com.brarino.ren.ui.conker.flowback.complete.FlowBackHoldCompleteActivity;
import com.brarino.ren.ui.conker.flowback.hold.FlowBackHoldActivity;
import com.brarino.ren.ui.conker.hangout.ConkerHangOutActivity;
import com.brarino.ren.ui.conker.hangout.complete.ConkerHangOutCompleteActivity;
import com.brarino.ren.ui.conker.hangout.confirm.ConkerHangOutConfirmActivity;
import com.brarino.ren.ui.conker.hangout.rejected.ConkerHangOutRejectedActivity;
import com.brarino.ren.ui.conker.notification.ConkerNotificationActivity;

import java.util.Map;

public class ARouter$$Group$$conker implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Binding and its completion screen are plain routes with null parameter maps. They use the
    // same -1 priority and Integer.MIN_VALUE extra found across this file.
    atlas.put("/conker/account/bind", RouteMeta.build(RouteType.ACTIVITY, ConkerAccountBindActivity.class, "/conker/account/bind", "conker", null, -1, -2147483648));
    atlas.put("/conker/bind/complete", RouteMeta.build(RouteType.ACTIVITY, ConkerBingCompleteActivity.class, "/conker/bind/complete", "conker", null, -1, -2147483648));
    atlas.put("/conker/flowback/hold", RouteMeta.build(RouteType.ACTIVITY, FlowBackHoldActivity.class, "/conker/flowback/hold", "conker", null, -1, -2147483648));
    atlas.put("/conker/flowback/hold/complete", RouteMeta.build(RouteType.ACTIVITY, FlowBackHoldCompleteActivity.class, "/conker/flowback/hold/complete", "conker", null, -1, -2147483648));
    atlas.put("/conker/flowback/manager", RouteMeta.build(RouteType.ACTIVITY, FlowBackManagerActivity.class, "/conker/flowback/manager", "conker", null, -1, -2147483648));
    // The rejected and confirm screens both declare extra_conker_deal_item with type code 10. A
    // caller can therefore pass a value under that one key to either screen.
    atlas.put("/conker/hang/out/rejected", RouteMeta.build(RouteType.ACTIVITY, ConkerHangOutRejectedActivity.class, "/conker/hang/out/rejected", "conker", new java.util.HashMap<String, Integer>(){{put("extra_conker_deal_item", 10); }}, -1, -2147483648));
    // Path strings here do not all share one prefix. The rejected screen sits under
    // /conker/hang/out, while confirm and complete sit under /conker/hangout, so callers must use
    // each string exactly as registered.
    atlas.put("/conker/hangout", RouteMeta.build(RouteType.ACTIVITY, ConkerHangOutActivity.class, "/conker/hangout", "conker", null, -1, -2147483648));
    atlas.put("/conker/hangout/confirm", RouteMeta.build(RouteType.ACTIVITY, ConkerHangOutConfirmActivity.class, "/conker/hangout/confirm", "conker", new java.util.HashMap<String, Integer>(){{put("extra_conker_deal_item", 10); }}, -1, -2147483648));
    atlas.put("/conker/hangout/out/complete", RouteMeta.build(RouteType.ACTIVITY, ConkerHangOutCompleteActivity.class, "/conker/hangout/out/complete", "conker", null, -1, -2147483648));
    atlas.put("/conker/manager", RouteMeta.build(RouteType.ACTIVITY, ConkerManagerActivity.class, "/conker/manager", "conker", null, -1, -2147483648));
    atlas.put("/conker/notification", RouteMeta.build(RouteType.ACTIVITY, ConkerNotificationActivity.class, "/conker/notification", "conker", null, -1, -2147483648));
    atlas.put("/conker/use/description", RouteMeta.build(RouteType.ACTIVITY, ConkerUseDescriptionActivity.class, "/conker/use/description", "conker", null, -1, -2147483648));
  }
}
