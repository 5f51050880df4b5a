/*
 * One membership level: the invite threshold in benefitCondition, a name, and a list of
 * GradeContent entries. The first entry doubles as the level's rebate holder, read by
 * getRebateRateMsg and getRebateRateCleanValue and written by setRebateRateCleanValue, while
 * getPrimaryCoupon and getSecountCoupon expose the first two entries. The string helpers turn the
 * entries into display text.
 */
package com.brarino.ren.data.bean.member;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MemberLevel implements Serializable {

    @SerializedName("benefit_condition")
    public int benefitCondition;

    @SerializedName("benefit_name")
    public String benefitName;

    @SerializedName("benefit_content")
    public List<GradeContent> benefitContent;

    /**
     * A separate string; the rebate helpers below do not use it and go to the first entry's double
     * returnRate instead.
     */
    @SerializedName("return_rate")
    public String returnRate;

    /**
     * A condition of zero or less counts as no invite requirement.
     */
    public boolean isBenefitCondition() {
        return benefitCondition > 0;
    }

    public String getBenefitContentMsg() {
        return getBenefitContentMsg("\n");
    }

    /**
     * Joins one coupon text per entry with splite placed only between entries, so two entries with
     * "\n" give "a\nb"; an empty list yields "".
     */
    public String getBenefitContentMsg(String splite) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < benefitContent.size(); i++) {
            GradeContent content = benefitContent.get(i);
            if (i == 0) {
                builder.append(getCouponMsg(content));
            } else {
                builder.append(splite).append(getCouponMsg(content));
            }
        }
        return builder.toString();
    }

    public String getCouponMsg(GradeContent couponContent) {
        // For type 1 with amount 5 and countPerMonth 2 this gives 5.0元券 x2张, since the double
        // prints with its decimal; unknown types give 无.
        switch (couponContent.couponType) {
            case 1:
                return couponContent.amount + "元券 x" + couponContent.countPerMonth + "张";
            case 2:
                return couponContent.discount + "折券 x" + couponContent.countPerMonth + "张";
            case 3:
                return "兑换券(" + couponContent.couponName + ")" + "x" + couponContent.countPerMonth + "张";
            default:
                return "无";
        }
    }

    public String getConditionMsg() {
        if (benefitCondition == 0) {
            return "店主送券激活会员";
        }
        return "送券" + benefitCondition + "位好友消费";
    }

    public String getRebateRateMsg() {
        // Needs benefitContent to be set; an empty list gives "". With benefitCondition 3 and a
        // first-entry rate of 2 this reads 累计邀请3位好友，买单自动返2.0%.
        if (benefitContent.size() > 0) {
            if (!isBenefitCondition()) {
                return "激活即享，买单自动返" + benefitContent.get(0).getReturnRate() + "%";
            } else {
                return "累计邀请" + benefitCondition + "位好友，买单自动返" + benefitContent.get(0).returnRate + "%";
            }
        } else {
            return "";
        }
    }

    public GradeContent getRebateRateItem() {
        if (benefitContent != null && benefitContent.size() > 0) {
            return benefitContent.get(0);
        }
        return null;
    }

    /**
     * Makes sure an entry exists at index 0 before storing the rate, creating the list if needed,
     * so later getRebateRateItem calls find it.
     */
    public void setRebateRateCleanValue(double rate) {
        GradeContent content = getRebateRateItem();
        if (content == null) {
            content = new GradeContent();
            // the list is null or empty here, so the item is added rather than replaced
            if (benefitContent == null) {
                benefitContent = new ArrayList<>();
            }
            benefitContent.add(0, content);
        }
        content.setReturnRate(rate);
    }

    public String getRebateRateCleanValue() {
        GradeContent content = getRebateRateItem();
        // A zero rate and a missing entry both return "", so a rate set to 0 reads back as unset.
        if (content == null || content.getReturnRate() == 0) {
            return "";
        } else {
            return String.valueOf(content.getReturnRate());
        }
    }


    public GradeContent getPrimaryCoupon() {
        if (this.benefitContent == null || this.benefitContent.isEmpty()) {
            return null;
        }
        return this.benefitContent.get(0);
    }

    /**
     * Returns null whenever fewer than two entries exist.
     */
    public GradeContent getSecountCoupon() {
        if (this.benefitContent == null || this.benefitContent.isEmpty()) {
            return null;
        }
        if (this.benefitContent.size() >= 2) {
            return this.benefitContent.get(1);
        }
        return null;
    }

    public int getBenefitCondition() {
        return benefitCondition;
    }

    public void setBenefitCondition(int benefitCondition) {
        this.benefitCondition = benefitCondition;
    }

    public String getBenefitName() {
        return benefitName;
    }

    public void setBenefitName(String benefitName) {
        this.benefitName = benefitName;
    }

    public List<GradeContent> getBenefitContent() {
        return benefitContent;
    }

    public void setBenefitContent(List<GradeContent> benefitContent) {
        this.benefitContent = benefitContent;
    }

}
