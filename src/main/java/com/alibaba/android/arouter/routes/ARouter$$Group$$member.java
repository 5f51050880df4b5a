/*
 * Registers the "member" group's seventeen activity routes in the router's path table. Each is
 * keyed by the path it also passes to RouteMeta.build, with the last two arguments fixed at -1 and
 * Integer.MIN_VALUE on every entry. The paths are distinct, so no put replaces another, and
 * because lookups go by key the sorted order of the calls has no effect on results. Several routes
 * repeat parameter keys and codes from sibling routes, as noted at each entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.member.alliance.MemberAllianceActivity;
import com.brarino.ren.ui.member.alliance.order.MemberAllianceOrderActivity;
import com.brarino.ren.ui.member.bartar.MemberBarterActivity;
import com.brarino.ren.ui.member.bartar.info.MemberBarterInfoActivity;
import com.brarino.ren.ui.member.bartar.order.MemberBarterOrderActivity;
import com.brarino.ren.ui.member.center.MemberCenterActivity;
import com.brarino.ren.ui.member.complete.MemberRenewCompleteActivity;
import com.brarino.ren.ui.member.fission.MemberActiveSettingActivity;
import com.brarino.ren.ui.member.fission.MemberFissionHomeActivity;
import com.brarino.ren.ui.member.fission.ModifyMemberGradeActivity;
import com.brarino.ren.ui.member.flow.MemberFlowActivity;
import com.brarino.ren.ui.member.flow.info.MemberFlowInfoActivity;
import com.brarino.ren.ui.member.flow.order.MemberFlowOrderActivity;
import com.brarino.ren.ui.member.rebate.MemberRebateHomeActivity;
import com.brarino.ren.ui.member.rebate.MemberRebateRecordActivity;
import com.brarino.ren.ui.member.rebate.config.MemberRebateConfigActivity;
import com.brarino.ren.ui.member.rebate.viplist.MemberVipListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$member implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route's only key, "extra_open_state", uses type code 0, a code that no other route in
    // the group uses.
    atlas.put("/member/alliance", RouteMeta.build(RouteType.ACTIVITY, MemberAllianceActivity.class, "/member/alliance", "member", new HashMap<String, Integer>() {{put("extra_open_state", 0); }}, -1, Integer.MIN_VALUE));
    // "extra_alliance_cash" shares code 10 with the keys declared on the barter info, flow info,
    // flow order and renew payment routes below.
    atlas.put("/member/alliance/order", RouteMeta.build(RouteType.ACTIVITY, MemberAllianceOrderActivity.class, "/member/alliance/order", "member", new HashMap<String, Integer>() {{put("extra_alliance_cash", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/member/barter", RouteMeta.build(RouteType.ACTIVITY, MemberBarterActivity.class, "/member/barter", "member", null, -1, Integer.MIN_VALUE));
    // Barter info and flow info further down declare the identical pair "extra_member_info" and
    // "extra_member_renew", both with code 10, even though they open different activities.
    atlas.put("/member/barter/info", RouteMeta.build(RouteType.ACTIVITY, MemberBarterInfoActivity.class, "/member/barter/info", "member", new HashMap<String, Integer>() {{put("extra_member_info", 10); put("extra_member_renew", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/member/center", RouteMeta.build(RouteType.ACTIVITY, MemberCenterActivity.class, "/member/center", "member", null, -1, Integer.MIN_VALUE));
    atlas.put("/member/fission/home", RouteMeta.build(RouteType.ACTIVITY, MemberFissionHomeActivity.class, "/member/fission/home", "member", null, -1, Integer.MIN_VALUE));
    // "extra_active_id" also appears with code 8 on "/member/rebate/config", so both routes take
    // the same key spelling and code.
    atlas.put("/member/fission/set", RouteMeta.build(RouteType.ACTIVITY, MemberActiveSettingActivity.class, "/member/fission/set", "member", new HashMap<String, Integer>() {{put("extra_active_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/member/flow", RouteMeta.build(RouteType.ACTIVITY, MemberFlowActivity.class, "/member/flow", "member", null, -1, Integer.MIN_VALUE));
    atlas.put("/member/flow/info", RouteMeta.build(RouteType.ACTIVITY, MemberFlowInfoActivity.class, "/member/flow/info", "member", new HashMap<String, Integer>() {{put("extra_member_info", 10); put("extra_member_renew", 10); }}, -1, Integer.MIN_VALUE));
    // The flow order route and "/member/renew/payment" declare the same "MEMBER_TYPE" and
    // "OPEN_COST" keys, with code 10 each.
    atlas.put("/member/flow/order", RouteMeta.build(RouteType.ACTIVITY, MemberFlowOrderActivity.class, "/member/flow/order", "member", new HashMap<String, Integer>() {{put("MEMBER_TYPE", 10); put("OPEN_COST", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/member/rebate/config", RouteMeta.build(RouteType.ACTIVITY, MemberRebateConfigActivity.class, "/member/rebate/config", "member", new HashMap<String, Integer>() {{put("extra_active_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/member/rebate/home", RouteMeta.build(RouteType.ACTIVITY, MemberRebateHomeActivity.class, "/member/rebate/home", "member", null, -1, Integer.MIN_VALUE));
    // This is the only route in the group whose keys have different codes: "extra_member_level"
    // uses 9 and "extra_member_level_position" uses 3. The path sits under "rebate", while the
    // class ModifyMemberGradeActivity is imported from the fission package.
    atlas.put("/member/rebate/modify", RouteMeta.build(RouteType.ACTIVITY, ModifyMemberGradeActivity.class, "/member/rebate/modify", "member", new HashMap<String, Integer>() {{put("extra_member_level", 9); put("extra_member_level_position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/member/rebate/record", RouteMeta.build(RouteType.ACTIVITY, MemberRebateRecordActivity.class, "/member/rebate/record", "member", null, -1, Integer.MIN_VALUE));
    atlas.put("/member/rebate/viplist", RouteMeta.build(RouteType.ACTIVITY, MemberVipListActivity.class, "/member/rebate/viplist", "member", null, -1, Integer.MIN_VALUE));
    atlas.put("/member/renew/complete", RouteMeta.build(RouteType.ACTIVITY, MemberRenewCompleteActivity.class, "/member/renew/complete", "member", null, -1, Integer.MIN_VALUE));
    // The payment path resolves to MemberBarterOrderActivity. The map key and the path argument
    // inside RouteMeta must change together, or a lookup by the new key would return metadata
    // carrying the old path.
    atlas.put("/member/renew/payment", RouteMeta.build(RouteType.ACTIVITY, MemberBarterOrderActivity.class, "/member/renew/payment", "member", new HashMap<String, Integer>() {{put("MEMBER_TYPE", 10); put("OPEN_COST", 10); }}, -1, Integer.MIN_VALUE));
  }
}
