package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A fee order created before paying: its trade number, the amount in cents as a string and the
 * creation time in seconds. Carried to the order screen as a Parcelable.
 */
public class FeeTradeNo implements Parcelable {

    @SerializedName("tradeno")
    private String tradeNo;
    @SerializedName("money")
    private String money;
    @SerializedName("create_time")
    private long createTime;

    protected FeeTradeNo(Parcel in) {
        tradeNo = in.readString();
        money = in.readString();
        createTime = in.readLong();
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getMoney() {
        return money;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public static final Creator<FeeTradeNo> CREATOR = new Creator<FeeTradeNo>() {
        @Override
        public FeeTradeNo createFromParcel(Parcel in) {
            return new FeeTradeNo(in);
        }

        @Override
        public FeeTradeNo[] newArray(int size) {
            return new FeeTradeNo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same order as the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tradeNo);
        dest.writeString(money);
        dest.writeLong(createTime);
    }
}
