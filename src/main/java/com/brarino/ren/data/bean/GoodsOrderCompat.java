/*
 * Carries an order summary returned for a goods purchase: order id, cash, handling fee, total, a
 * cash-shortage flag and a message. Each field is bound to its JSON key by Gson annotations, and
 * the class is Parcelable so it can be passed between Android components. writeToParcel and the
 * Parcel constructor must write and read the six fields in the same order and with the same types,
 * or every later field is read from the wrong slot.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GoodsOrderCompat implements Parcelable {

  /**
   * Value of isCash that means cash is insufficient; any other value, including the default 0,
   * counts as sufficient.
   */
  private static final int CASH_INSUFFICIENT = 1;

  @SerializedName("oid")
  private String orderId;

  @SerializedName("cash")
  private double cash;

  /**
   * 手续费
   */
  @SerializedName("shouxufei")
  private double transactionFee;

  /**
   * 订单总计
   */
  @SerializedName("ototal")
  private double orderTotal;

  /**
   * 是否现金不足
   */
  @SerializedName("iscash")
  private int isCash;

  /**
   * 提示消息
   */
  @SerializedName("cashmessage")
  private String cashMessage;

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GoodsOrderCompat(Parcel in) {
    orderId = in.readString();
    cash = in.readDouble();
    transactionFee = in.readDouble();
    orderTotal = in.readDouble();
    isCash = in.readInt();
    cashMessage = in.readString();
  }

  public static final Creator<GoodsOrderCompat> CREATOR = new Creator<GoodsOrderCompat>() {
    @Override
    public GoodsOrderCompat createFromParcel(Parcel in) {
      return new GoodsOrderCompat(in);
    }

    @Override
    public GoodsOrderCompat[] newArray(int size) {
      return new GoodsOrderCompat[size];
    }
  };

  public double getCash() {
    return cash;
  }

  public String getCashMessage() {
    return cashMessage;
  }

  public int getIsCash() {
    return isCash;
  }

  public String getOrderId() {
    return orderId;
  }

  public double getOrderTotal() {
    return orderTotal;
  }

  public double getTransactionFee() {
    return transactionFee;
  }

  /**
   * True only when isCash equals 1; for example, 0 or 2 both give false.
   */
  public boolean isBalanceInsufficient() {
    return isCash == CASH_INSUFFICIENT;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.orderId);
    dest.writeDouble(this.cash);
    dest.writeDouble(this.transactionFee);
    dest.writeDouble(this.orderTotal);
    dest.writeInt(this.isCash);
    dest.writeString(this.cashMessage);
  }
}
