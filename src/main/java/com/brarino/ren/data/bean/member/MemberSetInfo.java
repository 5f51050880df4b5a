/*
 * Store-level member settings from Gson, where every switch is a string flag. The boolean helpers
 * treat only the exact value STATE_OPEN as on, so null, "0" or "true" all read as off, and the
 * message helpers splice the raw rate strings into display text. getRechargeConfig shields callers
 * from a missing recharge_config list.
 */
package com.brarino.ren.data.bean.member;

import com.brarino.ren.data.bean.active.MemberRechargeConfig;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MemberSetInfo {

    @SerializedName("uid")
    public String uid;

    /**
     * Compared with equals called on the constant, so a null flag gives false instead of throwing.
     */
    public static final String STATE_OPEN = "1";

    @SerializedName("id")
    public String id;

    @SerializedName("mobile_required")
    public String mobileRequired;

    @SerializedName("is_new_user_only_rebate")
    public String isNewUserOnlyRebate;

    @SerializedName("is_open_benefit_rebate")
    public String isOpenBenefitRebate;

    @SerializedName("is_open_rebate")
    public String isOpenRebate;

    @SerializedName("is_mould")
    public String isMould;

    @SerializedName("new_user_only_rebate_rate")
    public String newUserOnlyRebateRate;

    @SerializedName("order_rebate")
    public String orderRebate;

    @SerializedName("coupon_auto_day")
    public String couponAutoDay;

    @SerializedName("coupon_expire_id")
    public String couponExpireId;    //优惠券有效期

    @SerializedName("is_open_fission")
    public String isOpenFission;

    @SerializedName("rebate_rule")
    public String rebateRule;   //返利规则

    @SerializedName("is_open_pre_recharge")
    public String isOpenPreRecharge;    //预充值开关

    @SerializedName("is_open_recharge_return")
    public String isOpenRechargeReturn;

    @SerializedName("recharge_config")
    public List<MemberRechargeConfig> rechargeConfig;   //充值模板

    public boolean isOpenMemberLevelRebate() {
        return STATE_OPEN.equals(isOpenBenefitRebate);
    }

    public boolean isOpenMemberRebate() {
        return STATE_OPEN.equals(isOpenRebate);
    }

    public boolean isNewUserOnlyRebate() {
        return STATE_OPEN.equals(isNewUserOnlyRebate);
    }

    public boolean isGetMemberMustMobile(){
        return STATE_OPEN.equals(mobileRequired);
    }

    /**
     * The rate is inserted as sent; a rate of "5" reads 新客户专享买单，自动返5%, and a missing one prints
     * null.
     */
    public String getNewUserOnlyRebateRateMsg() {
        return "新客户专享买单，自动返" + newUserOnlyRebateRate + "%";
    }

    public String getMeberOrderRebateMsg() {
        return "会员专享买单，自动返" + orderRebate + "%";
    }

    public List<MemberRechargeConfig> getRechargeConfig() {
        // A fresh empty list is returned on each call while the field stays null, so items added
        // to it are not stored on this object.
        if(rechargeConfig == null) {
            return new ArrayList<>(0);
        }
        return rechargeConfig;
    }
}
