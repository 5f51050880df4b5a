/*
 * Parcelable holder for six strings describing a renewal offer: name, rate, cost and three time
 * strings. writeToParcel and the private Parcel constructor move them in one fixed order. Nothing
 * is parsed, so rate and cost stay text exactly as set. MemberInfoWrapper carries one of these as
 * a nested Parcelable.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberRenewInfo implements Parcelable {

    public MemberRenewInfo() {
    }

    /**
     * The order name, rate, cost, ordertime, effecttime, periodtime must match writeToParcel.
     * Since all six are Strings, a swap would not fail; it would silently mix up values, e.g. rate
     * and cost.
     */
    private MemberRenewInfo(Parcel in) {
        name = in.readString();
        rate = in.readString();
        cost = in.readString();
        ordertime = in.readString();
        effecttime = in.readString();
        periodtime = in.readString();
    }

    /**
     * The framework reads this public static field by name, so renaming it breaks unparcelling,
     * including inside MemberInfoWrapper.
     */
    public static final Creator<MemberRenewInfo> CREATOR = new Creator<MemberRenewInfo>() {
        @Override
        public MemberRenewInfo createFromParcel(Parcel in) {
            return new MemberRenewInfo(in);
        }

        @Override
        public MemberRenewInfo[] newArray(int size) {
            return new MemberRenewInfo[size];
        }
    };

    public String getCost() {
        return cost;
    }

    public String getEffecttime() {
        return effecttime;
    }

    public String getName() {
        return name;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public String getPeriodtime() {
        return periodtime;
    }

    public String getRate() {
        return rate;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setEffecttime(String effecttime) {
        this.effecttime = effecttime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public void setPeriodtime(String periodtime) {
        this.periodtime = periodtime;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    private String name;

    private String rate;

    private String cost;

    private String ordertime;

    private String effecttime;

    private String periodtime;

    /**
     * 0 because no file descriptors are included.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the Parcel layout that the constructor above reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(rate);
        dest.writeString(cost);
        dest.writeString(ordertime);
        dest.writeString(effecttime);
        dest.writeString(periodtime);
    }
}
