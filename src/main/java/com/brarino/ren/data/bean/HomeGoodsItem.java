/*
 * Home-page goods entry mapped from JSON keys, with helpers that turn the string market price,
 * price and limit score into numbers.
 */
package com.brarino.ren.data.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.aldetor.common.util.DecimalMath;
import com.aldetor.common.util.StringUtils;

import java.io.Serializable;

public class HomeGoodsItem implements Serializable {

  private static final String DEFAULT_MARKET_PRICE = "0";

  private static final String DEFAULT_LIMIT_SCORE = "0";

  @SerializedName("pid")
  private String id;

  @SerializedName("name")
  private String name;

  @SerializedName("marketprice")
  private String marketPrice;

  @SerializedName("price")
  private String price;

  @SerializedName("limitscore")
  private String limitScore;

  @SerializedName("pic")
  private String pic;

  /**
   * Returns 0 when showCreditLimit is false; otherwise passes limitScore and 10.0 to
   * DecimalMath.divideString.
   */
  public double getFixLimitScore() {
    if (showCreditLimit()) {
      return DecimalMath.divideString(limitScore, 10.0);
    }

    return 0;
  }

  /**
   * Uses marketPrice scaled by 100.0 through DecimalMath.divideString when it is non-empty and not
   * "0". Otherwise it falls back to price parsed as is, which throws NumberFormatException for
   * text that is not a number and NullPointerException for a null price.
   */
  public double getFixMarketPrice() {
    if (StringUtils.isNotEmpty(marketPrice) && !DEFAULT_MARKET_PRICE.equals(marketPrice)) {
      return DecimalMath.divideString(marketPrice, 100.0);
    }
    return Double.parseDouble(price);
  }

  public String getId() {
    return id;
  }

  public String getLimitScore() {
    return limitScore;
  }

  public String getMarketPrice() {
    return marketPrice;
  }

  public String getName() {
    return name;
  }

  public String getPic() {
    return pic;
  }

  public String getPrice() {
    return price;
  }

  /**
   * False for null, empty or the literal "0"; a value such as "0.0" still counts as present.
   */
  public boolean showCreditLimit() {
    return !TextUtils.isEmpty(limitScore) && !DEFAULT_LIMIT_SCORE.equals(limitScore);
  }
}
