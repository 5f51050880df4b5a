/*
 * Goods entry deserialized by Gson from "p"-prefixed and other keys, with helpers that scale raw
 * string amounts. showCreditLimit gates getFixLimitScore, and getFixMarketPrice chooses between
 * the scaled market price and the price field.
 */
package com.brarino.ren.data.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.aldetor.common.util.DecimalMath;
import com.aldetor.common.util.StringUtils;

public class GoodsItem {
    private static final String DEFAULT_LIMIT_SCORE = "0";
    private static final String DEFAULT_MARKET_PRICE = "0";
    @SerializedName("pdesc")
    private String desc;
    @SerializedName("pfailreason")
    private String failReason;
    @SerializedName("pid")
    private String id;
    @SerializedName("limitscore")
    private String limitScore;
    @SerializedName("marketprice")
    private String marketPrice;
    @SerializedName("pname")
    private String name;
    @SerializedName("pphoto")
    private String pics;
    /**
     * price is a double read from "prealprice", while marketPrice and limitScore stay strings
     * until the fix getters convert them.
     */
    @SerializedName("prealprice")
    private double price;
    @SerializedName("sid")
    private String shopId;
    @SerializedName("slogo")
    private String shopLogo;
    @SerializedName("psold")
    private String soldNum;
    @SerializedName("isprivtop")
    private String stickTop;
    @SerializedName("prest")
    private String stockNum;

    public String getDesc() {
        return this.desc;
    }

    public String getFailReason() {
        return this.failReason;
    }

    /**
     * Returns 0.0 unless showCreditLimit passes; otherwise passes limitScore and divisor 10 to
     * DecimalMath.divideString.
     */
    public double getFixLimitScore() {
        if (showCreditLimit()) {
            return DecimalMath.divideString(this.limitScore, 10.0d);
        }
        return 0.0d;
    }

    /**
     * A non-empty marketPrice other than the exact "0" goes through divideString with divisor 100;
     * otherwise price is returned as stored, without that division. A value like "0.00" does not
     * equal "0", so it takes the division path.
     */
    public double getFixMarketPrice() {
        if (StringUtils.isNotEmpty(this.marketPrice) && !DEFAULT_MARKET_PRICE.equals(this.marketPrice)) {
            return DecimalMath.divideString(this.marketPrice, 100.0d);
        }
        return this.price;
    }

    public String getId() {
        return this.id;
    }

    public String getLimitScore() {
        return this.limitScore;
    }

    public String getMarketPrice() {
        return this.marketPrice;
    }

    public String getName() {
        return this.name;
    }

    public String getPics() {
        return this.pics;
    }

    public double getPrice() {
        return this.price;
    }

    public String getShopId() {
        return this.shopId;
    }

    public String getShopLogo() {
        return this.shopLogo;
    }

    public String getSoldNum() {
        return this.soldNum;
    }

    public String getStickTop() {
        return this.stickTop;
    }

    public String getStockNum() {
        return this.stockNum;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStickTop(String stickTop) {
        this.stickTop = stickTop;
    }

    /**
     * Null, empty or exactly "0" hide the credit limit; any other string, even "0.0", shows it.
     */
    public boolean showCreditLimit() {
        return !TextUtils.isEmpty(this.limitScore) && !DEFAULT_LIMIT_SCORE.equals(this.limitScore);
    }
}
