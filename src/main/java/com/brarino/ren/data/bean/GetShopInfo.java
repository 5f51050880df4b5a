/*
 * Read-only shop record that Gson fills from a JSON object: every field carries @SerializedName,
 * so the JSON keys, not the Java names, decide the mapping. No setters exist, so values come only
 * from deserialization or reflection, and the getters return them unchanged. The counts and
 * pawnrate are ints; everything else, coordinates included, stays a string for callers to parse.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class GetShopInfo {
    /**
     * Java field names may be renamed freely, but each annotation string must match the payload
     * key character for character, or the field is left at its default (0 for int, null for
     * String).
     */
    @SerializedName("evaluation_co")
    private int evaluationCo;
    /**
     * Key "exit_liansuo" feeds existChain as a raw string; nothing here turns it into a boolean.
     */
    @SerializedName("exit_liansuo")
    private String existChain;
    @SerializedName("follow")
    private int follow;
    @SerializedName("goods_co")
    private int goodsCo;
    @SerializedName("increment")
    private String increment;
    @SerializedName("liansuo_co")
    private int liansuoCo;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("parent_shop")
    private String parentShop;
    @SerializedName("parent_shop_uid")
    private String parentShopUid;
    /**
     * pawnrate is an int, so Gson rejects a non-numeric JSON value for it with a
     * JsonSyntaxException instead of storing it.
     */
    @SerializedName("pawnrate")
    private int pawnrate;
    @SerializedName("phone")
    private String phone;
    @SerializedName("servicetype")
    private String serviceType;
    @SerializedName("sex")
    private String sex;
    @SerializedName("sarea")
    private String shopArea;
    @SerializedName("stype")
    private String shopCategory;
    @SerializedName("stype_desc")
    private String shopCategoryName;
    @SerializedName("scity")
    private String shopCity;
    @SerializedName("sdesc")
    private String shopDesc;
    @SerializedName("sfrontphone")
    private String shopFrontphone;
    @SerializedName("sid")
    private String shopId;
    /**
     * Latitude and longitude arrive as strings; callers must parse them and handle null when the
     * keys are absent.
     */
    @SerializedName("slatitude")
    private String shopLatitude;
    @SerializedName("slevel")
    private String shopLevel;
    @SerializedName("slocation")
    private String shopLocation;
    @SerializedName("slogo")
    private String shopLogo;
    @SerializedName("slongtitude")
    private String shopLongitude;
    @SerializedName("sname")
    private String shopName;
    @SerializedName("ssheng")
    private String shopProvince;
    @SerializedName("sstar")
    private String shopStar;
    @SerializedName("sstatus")
    private String shopStatus;
    /**
     * shopUid ("suid") is stored apart from shopId ("sid") and parentShopUid; none of them is
     * checked against the others here.
     */
    @SerializedName("suid")
    private String shopUid;
    @SerializedName("username")
    private String username;

    /**
     * Returns 0 when "evaluation_co" was missing, the same as a real zero count.
     */
    public int getEvaluationCo() {
        return this.evaluationCo;
    }

    public String getExistChain() {
        return this.existChain;
    }

    /**
     * follow is returned as the raw int; no helper here maps it to a followed state.
     */
    public int getFollow() {
        return this.follow;
    }

    public int getGoodsCo() {
        return this.goodsCo;
    }

    public String getIncrement() {
        return this.increment;
    }

    public int getLiansuoCo() {
        return this.liansuoCo;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getParentShop() {
        return this.parentShop;
    }

    public String getParentShopUid() {
        return this.parentShopUid;
    }

    public int getPawnrate() {
        return this.pawnrate;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getServiceType() {
        return this.serviceType;
    }

    public String getSex() {
        return this.sex;
    }

    public String getShopArea() {
        return this.shopArea;
    }

    public String getShopCategory() {
        return this.shopCategory;
    }

    public String getShopCategoryName() {
        return this.shopCategoryName;
    }

    public String getShopCity() {
        return this.shopCity;
    }

    public String getShopDesc() {
        return this.shopDesc;
    }

    public String getShopFrontphone() {
        return this.shopFrontphone;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getShopLatitude() {
        return this.shopLatitude;
    }

    public String getShopLevel() {
        return this.shopLevel;
    }

    public String getShopLocation() {
        return this.shopLocation;
    }

    public String getShopLogo() {
        return this.shopLogo;
    }

    public String getShopLongitude() {
        return this.shopLongitude;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getShopProvince() {
        return this.shopProvince;
    }

    public String getShopStar() {
        return this.shopStar;
    }

    public String getShopStatus() {
        return this.shopStatus;
    }

    public String getShopUid() {
        return this.shopUid;
    }

    public String getUsername() {
        return this.username;
    }
}
