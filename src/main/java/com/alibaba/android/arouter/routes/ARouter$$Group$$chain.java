/*
 * Registers the chain screens of the app with ARouter. loadInto fills the shared route table with
 * one RouteMeta per path. Each entry maps the path to an activity class and the group name
 * "chain", and lists the extras that activity declares for injection, with a type code for each.
 * The map key, the path argument and the group argument must agree: lookups use the key, and the
 * group string must match the path's first segment. Routes whose activity takes no injected extras
 * pass null instead of a map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brarino.ren.ui.chain.ChainManagerActivity;
import com.brarino.ren.ui.chain.add.ChainShopAddActivity;
import com.brarino.ren.ui.chain.add.sms.ChainShopSmsActivity;
import com.brarino.ren.ui.chain.browser.ChainBrowserActivity;
import com.brarino.ren.ui.chain.info.ChainInfoActivity;
import com.brarino.ren.ui.chain.info.bill.ChainBillActivity;
import com.brarino.ren.ui.chain.info.qrcode.ChainPayeeQRActivity;
import com.brarino.ren.ui.chain.info.setup.ChainShopSetupActivity;
import com.brarino.ren.ui.chain.info.setup.security.ChainSecurityActivity;
import com.brarino.ren.ui.chain.modify.ChainModifyActivity;
import com.brarino.ren.ui.chain.transfer.ChainTransferActivity;
import com.brarino.ren.ui.main.special.ChainShopIndexActivity;

import java.util.Map;

public class ARouter$$Group$$chain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map is an anonymous HashMap subclass filled in an instance initializer.
    // Because it is created inside an instance method, it keeps a reference to this group object.
    // The last two arguments, -1 and Integer.MIN_VALUE, are the priority and extra values, and
    // they are the same for every route in this file.
    atlas.put("/chain/bill", RouteMeta.build(RouteType.ACTIVITY, ChainBillActivity.class, "/chain/bill", "chain", new java.util.HashMap<String, Integer>(){{put("extra_shop_id", 8); }}, -1, -2147483648));
    atlas.put("/chain/browser", RouteMeta.build(RouteType.ACTIVITY, ChainBrowserActivity.class, "/chain/browser", "chain", new java.util.HashMap<String, Integer>(){{put("extra_shop_id", 8); }}, -1, -2147483648));
    atlas.put("/chain/info", RouteMeta.build(RouteType.ACTIVITY, ChainInfoActivity.class, "/chain/info", "chain", new java.util.HashMap<String, Integer>(){{put("extra_shop_id", 8); }}, -1, -2147483648));
    atlas.put("/chain/manager", RouteMeta.build(RouteType.ACTIVITY, ChainManagerActivity.class, "/chain/manager", "chain", null, -1, -2147483648));
    atlas.put("/chain/modify", RouteMeta.build(RouteType.ACTIVITY, ChainModifyActivity.class, "/chain/modify", "chain", new java.util.HashMap<String, Integer>(){{put("extra_shop_id", 8); }}, -1, -2147483648));
    // This is the only route here that declares extra_shop_avatar. Both of its extras use type
    // code 8, the same code used for extra_shop_id across the group.
    atlas.put("/chain/payee/qr", RouteMeta.build(RouteType.ACTIVITY, ChainPayeeQRActivity.class, "/chain/payee/qr", "chain", new java.util.HashMap<String, Integer>(){{put("extra_shop_avatar", 8); put("extra_shop_id", 8); }}, -1, -2147483648));
    atlas.put("/chain/security", RouteMeta.build(RouteType.ACTIVITY, ChainSecurityActivity.class, "/chain/security", "chain", new java.util.HashMap<String, Integer>(){{put("extra_shop_id", 8); }}, -1, -2147483648));
    atlas.put("/chain/shop/add", RouteMeta.build(RouteType.ACTIVITY, ChainShopAddActivity.class, "/chain/shop/add", "chain", new java.util.HashMap<String, Integer>(){{put("extra_shop_phone", 8); }}, -1, -2147483648));
    // ChainShopSmsActivity is reachable by two paths. This one declares extra_shop_id and
    // extra_shop_phone for injection, while /chain/shop/sms below registers the same class with a
    // null map. Changing the extras for one path therefore leaves the other path's registration
    // unchanged.
    atlas.put("/chain/shop/binding", RouteMeta.build(RouteType.ACTIVITY, ChainShopSmsActivity.class, "/chain/shop/binding", "chain", new java.util.HashMap<String, Integer>(){{put("extra_shop_id", 8); put("extra_shop_phone", 8); }}, -1, -2147483648));
    atlas.put("/chain/shop/index", RouteMeta.build(RouteType.ACTIVITY, ChainShopIndexActivity.class, "/chain/shop/index", "chain", null, -1, -2147483648));
    atlas.put("/chain/shop/setup", RouteMeta.build(RouteType.ACTIVITY, ChainShopSetupActivity.class, "/chain/shop/setup", "chain", new java.util.HashMap<String, Integer>(){{put("extra_shop_id", 8); put("extra_shop_phone", 8); }}, -1, -2147483648));
    atlas.put("/chain/shop/sms", RouteMeta.build(RouteType.ACTIVITY, ChainShopSmsActivity.class, "/chain/shop/sms", "chain", null, -1, -2147483648));
    atlas.put("/chain/transfer", RouteMeta.build(RouteType.ACTIVITY, ChainTransferActivity.class, "/chain/transfer", "chain", new java.util.HashMap<String, Integer>(){{put("extra_shop_id", 8); }}, -1, -2147483648));
  }
}
