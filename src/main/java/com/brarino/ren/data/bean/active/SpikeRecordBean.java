package com.brarino.ren.data.bean.active;

import d.e.a.x.c_2;

/**
 * Holds one spike order record, with getters only. Prices, isUsed and payType are strings, so
 * compare codes as text and parse prices before doing arithmetic.
 */
public class SpikeRecordBean {
    @c_2("act_price")
    private String actPrice;
    @c_2("create_time")
    private String createTime;
    @c_2("head_portrait")
    private String headPortrait;
    @c_2("is_used")
    private String isUsed;
    @c_2("member_name")
    private String memberName;
    @c_2("mobile")
    private String mobile;
    @c_2("origin_price")
    private String originPrice;
    @c_2("pay_type")
    private String payType;

    public String getActPrice() {
        return actPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getPayType() {
        return payType;
    }
}
