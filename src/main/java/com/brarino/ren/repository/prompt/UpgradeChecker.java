/*
 * Picks at most one prompt from the user's shop and getYinliuOrZero state, shows it, and tells the
 * caller whether it may go on.
 */
package com.brarino.ren.repository.prompt;

import android.content.Context;
import android.text.TextUtils;

import com.brarino.ren.repository.UserStatus;
import com.brarino.ren.logic.storage.prefs.ShopSession;

public class UpgradeChecker {
    private final Context context;

    public UpgradeChecker(Context context) {
        this.context = context;
    }

    /**
     * Checks run in order. Without a shop id the user gets the registration prompt. Otherwise "1"
     * prompts only when ShopSession has no shop id, "2" gives a notice with an empty action URL,
     * and "0" offers the service. Any other value returns null.
     */
    private UpgradePrompt buildPrompt() {
        if (!UserStatus.hasShopId()) {
            return new UpgradePrompt("注册成为商家", "注册成为商家", "/upgrade/station");
        } else {
            if ("1".equals(UserStatus.getYinliuOrZero())) {
                if (TextUtils.isEmpty(ShopSession.INSTANCE.getShopId())) {
                    return new UpgradePrompt("补充信息", "请先完善引流店铺信息,才能继续使用~", "/flow/shop/info");
                }
            } else if ("2".equals(UserStatus.getYinliuOrZero())) {
                // 禁用引流
                return new UpgradePrompt("通知", "引流服务被停用,请联系客户经理.", "");
            } else if ("0".equals(UserStatus.getYinliuOrZero())) {
                return new UpgradePrompt("引流服务", "开通引流服务", "/member/center");
            }
        }

        return null;
    }

    /**
     * Returns true only when no prompt was built. When a prompt exists, it is shown before false
     * is returned.
     */
    public boolean checkAndShow() {
        UpgradePrompt prompt = buildPrompt();
        UpgradePrompt.show(context, prompt);
        return prompt == null;
    }
}
