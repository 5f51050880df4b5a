package com.brarino.ren.data.bean.customer;

/**
 * A member found by the customer search, with the balance of the member card. Field names are the
 * JSON keys.
 */
public class CustomListItem {

    private String member_id;
    private String member_name;
    private String head_portrait;
    private String mobile;
    private String money;

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoney() {
        return money;
    }
}
