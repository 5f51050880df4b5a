/*
 * Represents one row of a limit transaction list for a multi-type RecyclerView adapter: either a
 * date title row or a record row, told apart by itemType. Records come from JSON, while title rows
 * come from createTitle and carry only a date. titleMsg, textColor and prefix stay null until
 * initCustomData runs, and for order types "6" and "16" that method reads isSeller, so setSeller
 * must be called first.
 */
package com.brarino.ren.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class LimitRecordItem implements MultiItemEntity {

  /**
   * Title itemType
   */
  public static final int TITLE = 291;
  /**
   * Record itemType
   */
  public static final int RECORD = 801;

  @SerializedName("ostatus")
  private String orderStatus;

  @SerializedName("yocreatetime")
  private String orderCreateTime;

  /**
   * 交易id
   */
  @SerializedName("yid")
  private String id;

  /**
   * 订单类型
   */
  @SerializedName("yotype")
  private String orderType;

  /**
   * 交易金额
   */
  @SerializedName("yototal")
  private double orderTotal;

  /**
   * 商品id
   */
  @SerializedName("yogoodsid")
  private String orderGoodsId;

  @SerializedName("yyyyMMdd")
  private String date;

  /**
   * 购买人id
   */
  @SerializedName("yobuyerid")
  private String buyerId;

  /**
   * 销售人id
   */
  @SerializedName("yosellerid")
  private String sellerId;

  @SerializedName("isconfirm")
  private String isConfirm;

  @SerializedName("ystatus")
  private String status;

  /**
   * 订单来源
   */
  @SerializedName("subjointype")
  private int orderSubType;

  /**
   * 当前用户为卖家
   */
  private boolean isSeller;

  /**
   * Items built through the no-arg constructor start as record rows; only createTitle changes
   * this.
   */
  private int itemType = RECORD;

  private String titleMsg;

  private String textColor;

  private String prefix;

  /**
   * Builds a title row whose only data is the date; every other field, the display fields
   * included, stays unset.
   */
  public static LimitRecordItem createTitle(String date) {
    LimitRecordItem item = new LimitRecordItem();
    item.itemType = TITLE;
    item.date = date;

    return item;
  }

  public String getBuyerId() {
    return buyerId;
  }

  public String getDate() {
    return date;
  }

  public String getId() {
    return id;
  }

  public String getIsConfirm() {
    return isConfirm;
  }

  /**
   * Only the exact value "1" counts as confirmed; null or any other value shows the
   * not-yet-credited guarantee text.
   */
  public String getIsConfirmMsg() {
    if (Confirm.CONFIRMED.equals(isConfirm)) {
      return "已到账";
    }
    return "担保交易，暂未到账";
  }

  @Override
  public int getItemType() {
    return itemType;
  }

  /**
   * Returns the first six characters of date. A null date throws NullPointerException, and one
   * shorter than six characters throws StringIndexOutOfBoundsException.
   */
  public String getMonth() {
    return date.substring(0, 6);
  }

  public String getOrderCreateTime() {
    return orderCreateTime;
  }

  public String getOrderGoodsId() {
    return orderGoodsId;
  }

  public String getOrderStatus() {
    return orderStatus;
  }

  public int getOrderSubType() {
    return orderSubType;
  }

  public double getOrderTotal() {
    return orderTotal;
  }

  public String getOrderType() {
    return orderType;
  }

  public String getPrefix() {
    return prefix;
  }

  public String getSellerId() {
    return sellerId;
  }

  public String getStatus() {
    return status;
  }

  public String getTextColor() {
    return textColor;
  }

  public String getTitleMsg() {
    return titleMsg;
  }

  /**
   * Fills titleMsg, textColor and prefix from orderType; "+" is always paired with one color and
   * "-" with the other. A null orderType throws NullPointerException from the String switch.
   */
  public void initCustomData() {
    switch (orderType) {
      // Parses sellerId first, then buyerId; each must be a numeric string or parseInt throws. If
      // neither id is above zero, the three display fields keep their earlier values.
      case "99999":
        if (Integer.parseInt(sellerId) > 0) {
          titleMsg = "BOSS卖红包收入";
          textColor = "#2CACBB";
          prefix = "+";
        } else if (Integer.parseInt(buyerId) > 0) {
          titleMsg = "BOSS卖红包支出";
          textColor = "#FEA342";
          prefix = "-";
        }
        break;

      case "6":
        if (isSeller()) {
          titleMsg = "出售商品";
          prefix = "+";
          textColor = "#2CACBB";
        } else {
          titleMsg = "购买商品";
          prefix = "-";
          textColor = "#FEA342";
        }
        break;

      // Uses the same seller or buyer split as "6", but the title also depends on orderSubType: 1
      // selects the pledge-transfer wording, and any other value selects the other wording.
      case "16":
        if (isSeller()) {
          titleMsg = orderSubType == 1 ? "质押转账收入" : "BOSS卖收入";
          prefix = "+";
          textColor = "#2CACBB";
        } else {
          titleMsg = orderSubType == 1 ? "质押转账支出" : "BOSS卖支出";
          prefix = "-";
          textColor = "#FEA342";
        }
        break;

      case "66":
        titleMsg = "添加BOSS卖子账户";
        textColor = "#FEA342";
        prefix = "-";
        break;

      case "62":
        titleMsg = "停用BOSS卖子账户";
        textColor = "#2CACBB";
        prefix = "+";
        break;
      // Unknown types get empty text, no sign and a neutral dark color rather than null.
      default:
        titleMsg = "";
        textColor = "#262626";
        prefix = "";
    }
  }

  public boolean isSeller() {
    return isSeller;
  }

  public void setSeller(boolean seller) {
    isSeller = seller;
  }

  public interface Status {

    String SUCCCESS = "1";

    /**
     * 退款
     */
    String REFUND = "-1";

    String ERROR = "5";
  }

  public interface Confirm {

    String CONFIRMED = "1";
  }
}
