/*
 * Registers the commission withdrawal flow with ARouter, putting two activity routes into the
 * shared route table under group "commission".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.user.cash.commission.withdrawal.CommissionWithdrawalActivity;
import com.brarino.ren.ui.user.cash.commission.withdrawal.state.WithdrawalStateActivity;

import java.util.Map;

public class ARouter$$Group$$commission implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The withdrawal screen's single extra is declared with type code 7. The state screen's two
    // extras use codes 8 and 4, so each key carries its own declared type and none of the three
    // share one.
    atlas.put("/commission/withdrawal", RouteMeta.build(RouteType.ACTIVITY, CommissionWithdrawalActivity.class, "/commission/withdrawal", "commission", new java.util.HashMap<String, Integer>(){{put("COMMISSION_AVAILABLE", 7); }}, -1, -2147483648));
    atlas.put("/commission/withdrawal/state", RouteMeta.build(RouteType.ACTIVITY, WithdrawalStateActivity.class, "/commission/withdrawal/state", "commission", new java.util.HashMap<String, Integer>(){{put("extra_withdrawal_money", 8); put("extra_withdrawal_time", 4); }}, -1, -2147483648));
  }
}
