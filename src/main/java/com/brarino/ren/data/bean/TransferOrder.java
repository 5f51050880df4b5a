/*
 * Carries a transfer order: the order id and total, available cash, a handling fee, a cash flag
 * and a message. isBalanceInsufficient turns the flag into a boolean. Parcelable lets the order be
 * handed between Android components. The Parcel constructor must read the six values in the same
 * order that writeToParcel writes them.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransferOrder implements Parcelable {

    /**
     * The isCash value that marks the balance as too low; only 1 makes isBalanceInsufficient true,
     * and 0 or any other value gives false.
     */
    private static final int CASH_INSUFFICIENT = 1;
    public static final Parcelable.Creator<TransferOrder> CREATOR = new Parcelable.Creator<TransferOrder>() {
        @Override
        public TransferOrder createFromParcel(Parcel source) {
            return new TransferOrder(source);
        }

        @Override
        public TransferOrder[] newArray(int size) {
            return new TransferOrder[size];
        }
    };
    @SerializedName("cash")
    private double cash;
    @SerializedName("iscash")
    private int isCash;
    @SerializedName("oid")
    private String orderId;
    @SerializedName("cashmessage")
    private String cashMessage;
    @SerializedName("ototal")
    private double orderTotal;
    /**
     * Read from the JSON key shouxufei and kept apart from orderTotal; no method in this class
     * adds the two together.
     */
    @SerializedName("shouxufei")
    private double transactionFee;

    /**
     * Public no-arg constructor that leaves the numbers at 0 and the strings null until they are
     * set by deserialization.
     */
    public TransferOrder() {
    }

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
        dest.writeDouble(this.orderTotal);
        dest.writeDouble(this.cash);
        dest.writeDouble(this.transactionFee);
        dest.writeInt(this.isCash);
        dest.writeString(this.cashMessage);
    }

    /**
     * Must mirror writeToParcel: a string, then three doubles in the order total, cash, fee, then
     * an int and a string. Swapping two of the doubles would silently exchange their values.
     */
    protected TransferOrder(Parcel in) {
        this.orderId = in.readString();
        this.orderTotal = in.readDouble();
        this.cash = in.readDouble();
        this.transactionFee = in.readDouble();
        this.isCash = in.readInt();
        this.cashMessage = in.readString();
    }
}
