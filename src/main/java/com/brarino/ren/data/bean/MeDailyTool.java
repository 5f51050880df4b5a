/*
 * Defines a fixed set of tool entries, each with a label, an optional route and a drawable id.
 * Callers use isRouter to tell routed entries from the two built without a route. They use
 * isPartRestriction to split the entries into two groups. All fields are public and also have
 * setters, so any caller can change a constant's data and every other user sees the change.
 */
package com.brarino.ren.data.bean;

import com.aldetor.common.util.StringUtils;
import com.brarino.ren.R;

public enum MeDailyTool {
    WANT("我想要的", "/user/want", R.drawable.ic_me_tool_want),
    STORE("应用商店", "/increment/marketplace", R.drawable.ic_me_tool_store),
    AUTH("征信认证", "/credit/auth", R.drawable.ic_me_tool_auth),
    WAITER("平台客服", R.drawable.ic_me_tool_waiter),
    PLATFORM("平台信息", "/me/platform", R.drawable.ic_me_tool_platform),
    CHAIN("连锁店", "/chain/manager", R.drawable.ic_me_tool_chain),
    GOODS("商品管理", "/goods/manager", R.drawable.ic_me_tool_goods),
    ADVERT("服务管理", "/advert/manager", R.drawable.ic_me_tool_ad),
    MORE("商家介绍", "/shop/complement", R.drawable.ic_me_tool_goods),
    SETTING("系统设置", "/me/setting", R.drawable.ic_me_tool_setting),
    HELP("帮助中心", "/help/center", R.drawable.ic_me_tool_help),
    BOSS_UPGRADE("成为商家", "/upgrade/introduce/barter", R.drawable.ic_me_tool_upgrade),
    REPORT("年报", "/app/yearly/report", R.drawable.ic_me_tool_upgrade),
    FLOW("商家引流", "/upgrade/introduce/flow", R.drawable.ic_me_tool_store),
    INTEGRAL("易点平台", R.drawable.ic_me_tool_market),
    BILL("查账还款", "/bill/manager", R.drawable.ic_me_tool_market),
    INTRODUCE("商家介绍", "/shop/complement", R.drawable.ic_me_tool_goods);

    /**
     * Mutable state on a shared enum constant: a badge set by one screen stays visible to all
     * later readers of that constant.
     */
    public String badge;

    public String name;

    public String route;

    public int resource;

    public String getBadge() {
        return badge;
    }

    public String getName() {
        return name;
    }

    public int getResource() {
        return resource;
    }

    public String getRoute() {
        return route;
    }

    /**
     * Returns false for exactly eight constants (WANT, BOSS_UPGRADE, STORE, SETTING, PLATFORM,
     * FLOW, MORE, HELP) and true for the other nine, e.g. AUTH, WAITER, REPORT, BILL and
     * INTRODUCE. MORE and INTRODUCE share label, route and icon but give opposite results here.
     */
    public boolean isPartRestriction() {
        return this != WANT &&
                this != BOSS_UPGRADE &&
                this != STORE &&
                this != SETTING &&
                this != PLATFORM &&
                this != FLOW &&
                this != MORE &&
                this != HELP;
    }

    /**
     * WAITER and INTEGRAL are the only constants built without a route, so their route is null
     * unless setRoute assigns one.
     */
    public boolean isRouter() {
        return StringUtils.isNotEmpty(route);
    }

    /**
     * Setters mutate the singleton constant itself, not a copy, so changes persist process-wide.
     */
    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    MeDailyTool(String name, String route, int resource) {
        this.name = name;
        this.route = route;
        this.resource = resource;
    }

    /**
     * Leaves route null; used only by WAITER and INTEGRAL.
     */
    MeDailyTool(String name, int resource) {
        this.name = name;
        this.resource = resource;
    }
}
