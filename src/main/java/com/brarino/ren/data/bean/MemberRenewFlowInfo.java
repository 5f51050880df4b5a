/*
 * Parcelable holder for five strings: name, cost, ordertime, effecttime and periodtime.
 * writeToParcel and the private Parcel constructor must move them in the same fixed order. All
 * values stay strings here; the class does no parsing or formatting of the cost or times. The
 * field set matches MemberRenewInfo without its rate.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberRenewFlowInfo implements Parcelable {

    public MemberRenewFlowInfo() {
    }

    /**
     * Reads in the exact order writeToParcel writes: name, cost, ordertime, effecttime,
     * periodtime. Because every field is a String, a mismatch would not fail; values would just
     * land in the wrong fields.
     */
    private MemberRenewFlowInfo(Parcel in) {
        name = in.readString();
        cost = in.readString();
        ordertime = in.readString();
        effecttime = in.readString();
        periodtime = in.readString();
    }

    /**
     * Android locates this public static CREATOR by name to rebuild instances, including those
     * nested inside MemberInfoWrapper.
     */
    public static final Creator<MemberRenewFlowInfo> CREATOR = new Creator<MemberRenewFlowInfo>() {
        @Override
        public MemberRenewFlowInfo createFromParcel(Parcel in) {
            return new MemberRenewFlowInfo(in);
        }

        @Override
        public MemberRenewFlowInfo[] newArray(int size) {
            return new MemberRenewFlowInfo[size];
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

    private String name;

    private String cost;

    private String ordertime;

    private String effecttime;

    private String periodtime;

    /**
     * No file descriptors are written, so 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep in step with the Parcel constructor above; adding a field means adding it to both in
     * the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(cost);
        dest.writeString(ordertime);
        dest.writeString(effecttime);
        dest.writeString(periodtime);
    }
}
