/*
 * Holds the login response for a shop: user and shop ids, token and refresh values, shop contact
 * details, and permission status and expiry strings. Every field has an explicit SerializedName,
 * so Java names can change freely but the annotation strings must match the server keys. Unlike
 * ApiHomeUserInfo it also has setters, so code can build or update an instance field by field, and
 * it is Serializable as a whole. All values are Strings except paypass, an int.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 登录相关的信息
 */
public class ApiLoginConfig implements Serializable {

    /**
     * 门店详细地址
     */
    @SerializedName("address")
    private String address;

    /**
     * 商盟联盟权限
     */
    @SerializedName("shangmeng")
    private String allianceStatus;

    /**
     * 店铺logo
     */
    @SerializedName("img")
    private String avatar;

    /**
     * 易货状态
     */
    @SerializedName("yihuo")
    private String barterStatus;

    /**
     * 银流权限过期时间
     */
    @SerializedName("yinliu_endtime")
    private String flowExpire;

    /**
     * 银流权限状况
     */
    @SerializedName("yinliu")
    private String flowStatus;

    /**
     * Kept as a raw String, as in ApiHomeUserInfo, which maps the same increment key.
     */
    @SerializedName("increment")
    private String increment;

    /**
     * nickname uses the same key as in ApiHomeUserInfo, while sid becomes shopId here but stays
     * sid there.
     */
    @SerializedName("nickname")
    private String nickname;

    /**
     * 门店所属区域
     */
    @SerializedName("part")
    private String part;

    /**
     * The only int field: a missing or null paypass leaves 0.
     */
    @SerializedName("paypass")
    private int paypass;

    /**
     * 门店联系电话
     */
    @SerializedName("phone")
    private String phone;

    /**
     * refresh and token are opaque strings here; nothing in this class checks their format or
     * expiry.
     */
    @SerializedName("refresh")
    private String refresh;

    /**
     * 店铺ID
     */
    @SerializedName("sid")
    private String shopId;

    /**
     * 店铺名称
     */
    @SerializedName("sname")
    private String shopName;

    /**
     * 联系座机电话
     */
    @SerializedName("tel")
    private String telephone;

    @SerializedName("token")
    private String token;

    /**
     * 用户ID
     */
    @SerializedName("uid")
    private String uid;

    /**
     * Getters and setters are plain field access with no validation, so a setter can overwrite a
     * parsed value with null.
     */
    public String getAddress() {
        return address;
    }

    public String getAllianceStatus() {
        return allianceStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBarterStatus() {
        return barterStatus;
    }

    public String getFlowExpire() {
        return flowExpire;
    }

    public String getFlowStatus() {
        return flowStatus;
    }

    public String getIncrement() {
        return increment;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPart() {
        return part;
    }

    public int getPaypass() {
        return paypass;
    }

    public String getPhone() {
        return phone;
    }

    public String getRefresh() {
        return refresh;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAllianceStatus(String allianceStatus) {
        this.allianceStatus = allianceStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBarterStatus(String barterStatus) {
        this.barterStatus = barterStatus;
    }

    public void setFlowExpire(String flowExpire) {
        this.flowExpire = flowExpire;
    }

    public void setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
    }

    public void setIncrement(String increment) {
        this.increment = increment;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public void setPaypass(int paypass) {
        this.paypass = paypass;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * uid stays a String even when it holds digits, so compare it with equals.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }
}
