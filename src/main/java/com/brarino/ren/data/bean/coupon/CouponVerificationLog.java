/*
 * Plain holder for one log entry's member and verification fields, all strings read and written
 * through getters and setters with no checks.
 */
package com.brarino.ren.data.bean.coupon;

public class CouponVerificationLog {

    private String head_portrait;
    private String member_id;
    private String member_name;
    private String mobile;
    private String ver_time;
    private String ver_type;

    /**
     * Accessor names follow the snake_case fields, which keeps each pairing obvious.
     */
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

    public String getVer_time() {
        return ver_time;
    }

    public String getVer_type() {
        return ver_type;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVer_time(String ver_time) {
        this.ver_time = ver_time;
    }

    public void setVer_type(String ver_type) {
        this.ver_type = ver_type;
    }
}
