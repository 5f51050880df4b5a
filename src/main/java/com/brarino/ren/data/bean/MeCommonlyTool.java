/*
 * Defines a fixed set of shortcut entries, each holding a display label, a route string and a
 * drawable resource id. Each entry also has a mutable badge string, which isBadgeNotEmpty tests;
 * every constant is built with the three-argument constructor, so badge starts null.
 */
package com.brarino.ren.data.bean;

import com.aldetor.common.util.StringUtils;
import com.brarino.ren.R;

public enum MeCommonlyTool {
    WALLET("钱包", "/wallet/manager", R.drawable.ic_me_commonly_wallet),
    FOCUS("我的关注", "/app/focus", R.drawable.ic_me_commonly_focus),
    FOLLOW("我的收藏", "/app/follow", R.drawable.ic_me_commonly_follow),
    INVITE("邀请有礼", "/invite/friend", R.drawable.ic_me_commonly_invite);

    /**
     * Enum constants are single shared instances, so a badge written here is seen by every reader
     * of that constant for the life of the process.
     */
    public String badge;

    public String name;

    public String route;

    public int res;

    /**
     * Delegates to StringUtils.isNotEmpty on the current badge value.
     */
    public boolean isBadgeNotEmpty() {
        return StringUtils.isNotEmpty(badge);
    }

    MeCommonlyTool(String name, String route, int res) {
        this.name = name;
        this.route = route;
        this.res = res;
    }

    /**
     * No constant here calls this overload; it sets badge but leaves route null.
     */
    MeCommonlyTool(String name, int res, String badge) {
        this.name = name;
        this.res = res;
        this.badge = badge;
    }
}
