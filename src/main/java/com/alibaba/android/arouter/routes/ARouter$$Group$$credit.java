/*
 * Registers the credit authorization flow with ARouter: loadInto adds ten activity routes under
 * group "credit". They cover the entry screen, person and shop authorization with their detail
 * pages, a liveness check, state, rejection and completion screens, and the credit score. Five
 * routes declare extra_credit_auth with type code 10, making it the key shared by the person,
 * shop, detail and reject screens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.credit.CreditAuthActivity;
import com.brarino.ren.ui.credit.person2.CreditAuthPerson2Activity;
import com.brarino.ren.ui.credit.person2.detail2.CreditAuthPersonDetail2Activity;
import com.brarino.ren.ui.credit.person2.liveness.FaceLivenessExpActivity;
import com.brarino.ren.ui.credit.person2.state.CreditAuthPerson2StateActivity;
import com.brarino.ren.ui.credit.reject.CreditAuthRejectActivity;
import com.brarino.ren.ui.credit.shop.CreditAuthShopActivity;
import com.brarino.ren.ui.credit.shop.detail.CreditAuthShopDetailActivity;
import com.brarino.ren.ui.credit.state.CreditAuthCompleteActivity;
import com.brarino.ren.ui.user.score.CreditScoreActivity;

import java.util.Map;

public class ARouter$$Group$$credit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/credit/auth", RouteMeta.build(RouteType.ACTIVITY, CreditAuthActivity.class, "/credit/auth", "credit", null, -1, -2147483648));
    // extra_state_part here and extra_reject_part on the reject route both use type code 0. That
    // differs from the codes 8 and 10 declared for other extras in this group.
    atlas.put("/credit/auth/complete", RouteMeta.build(RouteType.ACTIVITY, CreditAuthCompleteActivity.class, "/credit/auth/complete", "credit", new java.util.HashMap<String, Integer>(){{put("extra_state_part", 0); }}, -1, -2147483648));
    atlas.put("/credit/auth/person/detail2", RouteMeta.build(RouteType.ACTIVITY, CreditAuthPersonDetail2Activity.class, "/credit/auth/person/detail2", "credit", new java.util.HashMap<String, Integer>(){{put("extra_credit_auth", 10); }}, -1, -2147483648));
    atlas.put("/credit/auth/person2", RouteMeta.build(RouteType.ACTIVITY, CreditAuthPerson2Activity.class, "/credit/auth/person2", "credit", new java.util.HashMap<String, Integer>(){{put("extra_credit_auth", 10); }}, -1, -2147483648));
    atlas.put("/credit/auth/person2/liveness", RouteMeta.build(RouteType.ACTIVITY, FaceLivenessExpActivity.class, "/credit/auth/person2/liveness", "credit", null, -1, -2147483648));
    // The liveness route declares no extras, while the state route declares LIVENESS_DETECTION
    // with type code 8.
    atlas.put("/credit/auth/person2/state", RouteMeta.build(RouteType.ACTIVITY, CreditAuthPerson2StateActivity.class, "/credit/auth/person2/state", "credit", new java.util.HashMap<String, Integer>(){{put("LIVENESS_DETECTION", 8); }}, -1, -2147483648));
    // The reject route is the only one in this group with two declared extras: the shared
    // extra_credit_auth plus extra_reject_part.
    atlas.put("/credit/auth/reject", RouteMeta.build(RouteType.ACTIVITY, CreditAuthRejectActivity.class, "/credit/auth/reject", "credit", new java.util.HashMap<String, Integer>(){{put("extra_credit_auth", 10); put("extra_reject_part", 0); }}, -1, -2147483648));
    atlas.put("/credit/auth/shop", RouteMeta.build(RouteType.ACTIVITY, CreditAuthShopActivity.class, "/credit/auth/shop", "credit", new java.util.HashMap<String, Integer>(){{put("extra_credit_auth", 10); }}, -1, -2147483648));
    atlas.put("/credit/auth/shop/detail", RouteMeta.build(RouteType.ACTIVITY, CreditAuthShopDetailActivity.class, "/credit/auth/shop/detail", "credit", new java.util.HashMap<String, Integer>(){{put("extra_credit_auth", 10); }}, -1, -2147483648));
    // CreditScoreActivity sits in a user package but is registered here because its path starts
    // with /credit, and the group argument must match that segment.
    atlas.put("/credit/score", RouteMeta.build(RouteType.ACTIVITY, CreditScoreActivity.class, "/credit/score", "credit", null, -1, -2147483648));
  }
}
