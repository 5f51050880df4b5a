/*
 * Holds the store profile Gson maps from keys such as sid, sname, slogo and wxfz_apply_status. Its
 * getters and setters only store and return the raw strings. The one derived value is
 * isWechatApplyFinish, which compares the status with the FINISH constant. Coordinates arrive as
 * strings in slatitude and slongtitude and are not parsed here.
 */
package com.brarino.ren.data.bean.store;

import com.google.gson.annotations.SerializedName;

public class StoreGetStore {

    /**
     * Status texts, each equal to its constant's name. Within this class, FINISH is the one
     * compared against, in isWechatApplyFinish.
     */
    public static final String NEED_SIGN = "NEED_SIGN";
    public static final String ACCOUNT_NEED_VERIFY = "ACCOUNT_NEED_VERIFY";
    public static final String REJECTED = "REJECTED";
    public static final String AUDITING = "AUDITING";
    public static final String FINISH = "FINISH";
    public static final String FROZEN = "FROZEN";
    public static final String CHECKING = "CHECKING";

    @SerializedName("province_name")
    private String provinceName;
    @SerializedName("sarea")
    private String sarea;
    @SerializedName("scity")
    private String scity;
    /**
     * These Java names differ from their JSON keys (sfrontphone, sid, slocation, slogo, sname), so
     * the fields can be renamed without affecting parsing as long as the SerializedName values
     * stay the same.
     */
    @SerializedName("sfrontphone")
    private String shopFrontPhone;
    @SerializedName("sid")
    private String shopId;
    @SerializedName("slocation")
    private String shopLocation;
    @SerializedName("slogo")
    private String shopLogo;
    @SerializedName("sname")
    private String shopName;
    @SerializedName("slatitude")
    private String slatitude;
    /**
     * The annotation text must match the server key character for character, because Gson leaves
     * the field null for any other spelling.
     */
    @SerializedName("slongtitude")
    private String slongtitude;
    @SerializedName("ssheng")
    private String ssheng;
    @SerializedName("stype")
    private String stype;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("weixin")
    private String weixin;

    /**
     * This field has neither a getter nor a setter here, so it is filled only by Gson and read
     * only through isWechatApplyFinish.
     */
    @SerializedName("wxfz_apply_status") // 微信申请状态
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
        // Calling equals on the constant means a null status from an absent key returns false
        // instead of throwing. Any text other than exactly FINISH, including a lowercase "finish",
        // also returns false.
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
