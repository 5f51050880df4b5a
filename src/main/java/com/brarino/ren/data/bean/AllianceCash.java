/*
 * Holds one cash record (user id, type, time, id, status, amount, trade number) that can be set
 * field by field and sent between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor form a pair that must agree on field order and types, and CREATOR is the entry point
 * Android uses to rebuild single instances or arrays.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AllianceCash implements Parcelable {
    private int uid;
    private int type;
    private int time;
    private String id;
    private int status;
    private double money;
    private String tradeno;

    /**
     * Empty constructor for building an instance through the setters, alongside the Parcel
     * constructor.
     */
    public AllianceCash() {
    }

    public String getId() {
        return id;
    }

    public double getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public int getTime() {
        return time;
    }

    public String getTradeno() {
        return tradeno;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fixed order uid, type, time, id, status, money, tradeno, with matching int, String and
        // double writes; inserting a field here needs the same read at the same position in the
        // Parcel constructor.
        dest.writeInt(this.uid);
        dest.writeInt(this.type);
        dest.writeInt(this.time);
        dest.writeString(this.id);
        dest.writeInt(this.status);
        dest.writeDouble(this.money);
        dest.writeString(this.tradeno);
    }

    protected AllianceCash(Parcel in) {
        this.uid = in.readInt();
        this.type = in.readInt();
        this.time = in.readInt();
        this.id = in.readString();
        this.status = in.readInt();
        this.money = in.readDouble();
        this.tradeno = in.readString();
    }

    public static final Parcelable.Creator<AllianceCash> CREATOR = new Parcelable.Creator<AllianceCash>() {
        @Override
        public AllianceCash createFromParcel(Parcel source) {return new AllianceCash(source);}

        @Override
        public AllianceCash[] newArray(int size) {return new AllianceCash[size];}
    };
}
