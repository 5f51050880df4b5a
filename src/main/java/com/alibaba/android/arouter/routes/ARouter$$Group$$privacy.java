/*
 * Adds the single parameterless route "/privacy/agreement" to the router's path table under the
 * "privacy" group. It points at PrivacyAgreementActivity from the login agreement package and uses
 * the same -1 and Integer.MIN_VALUE trailing arguments as every other route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.login.agreement.privacy.PrivacyAgreementActivity;

import java.util.Map;

public class ARouter$$Group$$privacy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/privacy/agreement", RouteMeta.build(RouteType.ACTIVITY, PrivacyAgreementActivity.class, "/privacy/agreement", "privacy", null, -1, Integer.MIN_VALUE));
  }
}
