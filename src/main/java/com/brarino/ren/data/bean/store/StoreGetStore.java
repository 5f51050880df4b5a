package com.brarino.ren.data.bean.store;

import d.e.a.x.c_2;

/**
 * All fields are strings, so coordinates and ids are not parsed or checked here. typeName has a
 * getter but no setter.
 */
public class StoreGetStore {

    /**
     * Only FINISH is compared in this class; the other values are declared for callers to match
     * against. Matching is by exact string.
     */
    public static final String NEED_SIGN = "NEED_SIGN";
    public static final String ACCOUNT_NEED_VERIFY = "ACCOUNT_NEED_VERIFY";
    public static final String REJECTED = "REJECTED";
    public static final String AUDITING = "AUDITING";
    public static final String FINISH = "FINISH";
    public static final String FROZEN = "FROZEN";
    public static final String CHECKING = "CHECKING";

    @c_2("province_name")
    private String provinceName;
    @c_2("sarea")
    private String sarea;
    @c_2("scity")
    private String scity;
    @c_2("sfrontphone")
    private String shopFrontPhone;
    @c_2("sid")
    private String shopId;
    @c_2("slocation")
    private String shopLocation;
    @c_2("slogo")
    private String shopLogo;
    @c_2("sname")
    private String shopName;
    @c_2("slatitude")
    private String slatitude;
    @c_2("slongtitude")
    private String slongtitude;
    @c_2("ssheng")
    private String ssheng;
    @c_2("stype")
    private String stype;
    @c_2("type_name")
    private String typeName;
    @c_2("weixin")
    private String weixin;

    /**
     * Has neither getter nor setter; it is readable only through isWechatApplyFinish.
     */
    @c_2("wxfz_apply_status") // 微信申请状态
    private String wechatApplyStatus;

    public String getProvinceName() {
        return provinceName;
    }

    public String getSarea() {
        return sarea;
    }

    public String getScity() {
        return scity;
    }

    public String getShopFrontPhone() {
        return shopFrontPhone;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopLocation() {
        return shopLocation;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSlatitude() {
        return slatitude;
    }

    public String getSlongtitude() {
        return slongtitude;
    }

    public String getSsheng() {
        return ssheng;
    }

    public String getStype() {
        return stype;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getWeixin() {
        return weixin;
    }

    /**
     * 微信申请是否完成
     */
    public boolean isWechatApplyFinish() {
        // Calling equals on the constant means a null status simply yields false rather than
        // throwing. Matching is exact and case-sensitive, so "finish" or " FINISH" also give
        // false.
        return FINISH.equals(wechatApplyStatus);
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSarea(String sarea) {
        this.sarea = sarea;
    }

    public void setScity(String scity) {
        this.scity = scity;
    }

    public void setShopFrontPhone(String shopFrontPhone) {
        this.shopFrontPhone = shopFrontPhone;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopLocation(String shopLocation) {
        this.shopLocation = shopLocation;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSlatitude(String slatitude) {
        this.slatitude = slatitude;
    }

    public void setSlongtitude(String slongtitude) {
        this.slongtitude = slongtitude;
    }

    public void setSsheng(String ssheng) {
        this.ssheng = ssheng;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
