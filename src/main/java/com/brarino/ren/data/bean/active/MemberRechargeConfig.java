/*
 * Pairs a recharge amount with a present amount, both strings, and treats two configs as equal
 * when their recharge values match, whatever their present values. getDefault builds a config with
 * recharge "100" and present "10".
 */
package com.brarino.ren.data.bean.active;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MemberRechargeConfig {
    public static MemberRechargeConfig getDefault() {
        MemberRechargeConfig config = new MemberRechargeConfig();
        config.setRecharge("100");
        config.setPresent("10");
        return config;
    }

    @SerializedName("present")
    private String present;
    @SerializedName("recharge")
    private String recharge;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof MemberRechargeConfig) {
            MemberRechargeConfig config = (MemberRechargeConfig) obj;
            // Compares getRecharge, which turns null into an empty string, so two configs with
            // null recharge are equal; hashCode hashes the same value to stay consistent with
            // this.
            return getRecharge().equals(config.getRecharge());
        }
        return false;
    }

    public String getPresent() {
        return present;
    }

    public String getRecharge() {
        return safeValue(recharge);
    }

    public String getRechargeRebateMsg() {
        // Reads the raw fields rather than getRecharge, so a null field prints as "null". For
        // example, recharge "100" and present "10" give 充值100增送10.
        return "充值" + recharge + "增送" + present;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getRecharge());
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    private String safeValue(String value) {
        return value == null ? "" : value;
    }
}
