/*
 * Serializable goods record filled by Gson through @SerializedName keys, combining raw server
 * values with derived helper methods. Raw getters return fields untouched; the "safe" getters
 * substitute fallbacks for missing or zero values, and the is/has methods turn string or int codes
 * into booleans by comparing them with the private constants. Setters let callers overwrite any
 * field, and every helper reads the current field on each call, so a setter change shows up at
 * once.
 */
package com.brarino.ren.data.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.aldetor.common.util.DecimalMath;
import com.aldetor.common.util.StringUtils;

import java.io.Serializable;

public class GoodsInfo implements Serializable {
    /**
     * Only the exact int 1 counts as followed; 0, the default when the key is missing, and any
     * other number read as not followed.
     */
    private static final int FOLLOW_FOLLOWED = 1;
    /**
     * String codes are compared by calling equals on the constant, so a null field yields false
     * rather than a NullPointerException.
     */
    private static final String LOGISTICS_FREE = "1";
    /**
     * A limit score of exactly "0" means no score condition; "0.0" or "00" do not match this
     * constant.
     */
    private static final String SCORE_DEFAULT = "0";
    /**
     * Both openBarter and openFlow count as open only when they equal "0".
     */
    private static final String STATUS_OPEN = "0";
    @SerializedName("classId")
    private String categoryId;
    @SerializedName("classname")
    private String categoryName;
    @SerializedName("desc")
    private String desc;
    @SerializedName("descimg")
    private String descPic;
    @SerializedName("focusShop")
    private int focusShop;
    @SerializedName("followGoods")
    private int followGoods;
    @SerializedName("id")
    private String id;
    @SerializedName("limitscore")
    private String limitscore;
    @SerializedName("yinliutransfee")
    private String logisticsFee;
    @SerializedName("delivery")
    private String logisticsType;
    /**
     * marketPrice and price are doubles, so a missing key leaves 0.0, which getSafeMarketPrice
     * treats as unset.
     */
    @SerializedName("marketprice")
    private double marketPrice;
    @SerializedName("name")
    private String name;
    @SerializedName("openyihuo")
    private String openBarter;
    @SerializedName("opencash")
    private String openFlow;
    @SerializedName("photo")
    private String photo;
    @SerializedName("price")
    private double price;
    @SerializedName("shopAuthName")
    private String shopAuthName;
    @SerializedName("shopAvatar")
    private String shopAvatar;
    @SerializedName("slocation")
    private String shopFullLocation;
    @SerializedName("shopId")
    private String shopId;
    @SerializedName("shopLocationCode")
    private String shopLocationCode;
    @SerializedName("shopLocationName")
    private String shopLocationName;
    @SerializedName("shopName")
    private String shopName;
    @SerializedName("shopScore")
    private double shopScore;
    @SerializedName("status")
    private String status;
    @SerializedName("stock")
    private String stock;

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getDescPic() {
        return this.descPic;
    }

    public int getFocusShop() {
        return this.focusShop;
    }

    public int getFollowGoods() {
        return this.followGoods;
    }

    public String getId() {
        return this.id;
    }

    public String getLimitscore() {
        return this.limitscore;
    }

    public String getLogisticsFee() {
        return this.logisticsFee;
    }

    public String getLogisticsType() {
        return this.logisticsType;
    }

    /**
     * Returns "包邮" only when logisticsType is exactly "1"; any other value, null included, falls
     * through to "自取".
     */
    public String getLogisticsTypeMsg() {
        if (LOGISTICS_FREE.equals(this.logisticsType)) {
            return "包邮";
        }
        return "自取";
    }

    public double getMarketPrice() {
        return this.marketPrice;
    }

    public String getName() {
        return this.name;
    }

    public String getOpenBarter() {
        return this.openBarter;
    }

    public String getOpenFlow() {
        return this.openFlow;
    }

    public String getPhoto() {
        return this.photo;
    }

    public double getPrice() {
        return this.price;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both become "无"; a whitespace-only
     * description is returned unchanged.
     */
    public String getSafeDesc() {
        return TextUtils.isEmpty(this.desc) ? "无" : this.desc;
    }

    /**
     * Only the exact string "0" short-circuits to "0"; every other value, null or empty included,
     * is passed to DecimalMath.divideString with divisor 10, and String.valueOf turns the double
     * result into text, printing a whole result such as 5 as "5.0".
     */
    public String getSafeLimitScore() {
        if (SCORE_DEFAULT.equals(this.limitscore)) {
            return "0";
        }
        return String.valueOf(DecimalMath.divideString(this.limitscore, 10.0d));
    }

    /**
     * Falls back to price when marketPrice is zero or negative: marketPrice 0.0 with price 12.5
     * gives 12.5, while marketPrice 20.0 gives 20.0.
     */
    public double getSafeMarketPrice() {
        return this.marketPrice <= 0.0d ? this.price : this.marketPrice;
    }

    public String getShopAuthName() {
        return this.shopAuthName;
    }

    public String getShopAvatar() {
        return this.shopAvatar;
    }

    public String getShopFullLocation() {
        return this.shopFullLocation;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getShopLocationCode() {
        return this.shopLocationCode;
    }

    public String getShopLocationName() {
        return this.shopLocationName;
    }

    public String getShopName() {
        return this.shopName;
    }

    public double getShopScore() {
        return this.shopScore;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStock() {
        return this.stock;
    }

    /**
     * True only for a non-empty limitscore other than the exact string "0"; null, "" and "0" all
     * mean no score condition.
     */
    public boolean hasScoreCondition() {
        return StringUtils.isNotEmpty(this.limitscore) && !SCORE_DEFAULT.equals(this.limitscore);
    }

    public boolean isGoodsFollowed() {
        return this.followGoods == FOLLOW_FOLLOWED;
    }

    /**
     * Uses the same "1" test as getLogisticsTypeMsg, so the two always agree for a given
     * logisticsType.
     */
    public boolean isLogisticsFree() {
        return LOGISTICS_FREE.equals(this.logisticsType);
    }

    /**
     * True only when openBarter equals "0"; null or any other code reads as not open.
     */
    public boolean isOpenBarterStatus() {
        return STATUS_OPEN.equals(this.openBarter);
    }

    /**
     * Same rule as isOpenBarterStatus, applied to openFlow.
     */
    public boolean isOpenFlowStatus() {
        return STATUS_OPEN.equals(this.openFlow);
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescPic(String descPic) {
        this.descPic = descPic;
    }

    public void setFocusShop(int focusShop) {
        this.focusShop = focusShop;
    }

    public void setFollowGoods(int followGoods) {
        this.followGoods = followGoods;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Setting limitscore changes what both getSafeLimitScore and hasScoreCondition report, since
     * neither caches a result.
     */
    public void setLimitscore(String limitscore) {
        this.limitscore = limitscore;
    }

    public void setLogisticsFee(String logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public void setLogisticsType(String logisticsType) {
        this.logisticsType = logisticsType;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenBarter(String openBarter) {
        this.openBarter = openBarter;
    }

    public void setOpenFlow(String openFlow) {
        this.openFlow = openFlow;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setShopAuthName(String shopAuthName) {
        this.shopAuthName = shopAuthName;
    }

    public void setShopAvatar(String shopAvatar) {
        this.shopAvatar = shopAvatar;
    }

    public void setShopFullLocation(String shopFullLocation) {
        this.shopFullLocation = shopFullLocation;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopLocationCode(String shopLocationCode) {
        this.shopLocationCode = shopLocationCode;
    }

    public void setShopLocationName(String shopLocationName) {
        this.shopLocationName = shopLocationName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopScore(double shopScore) {
        this.shopScore = shopScore;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
