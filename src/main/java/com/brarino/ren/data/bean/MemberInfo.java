/*
 * Parcelable holder for a member's grade and periodtime string. writeToParcel writes grade and
 * then periodtime, and the private Parcel constructor reads them back in that same order. Android
 * calls CREATOR to rebuild instances from a Parcel.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberInfo implements Parcelable {

    public MemberInfo() {
    }

    /**
     * Read order must match writeToParcel, int first and then String. Swapping them would misread
     * the Parcel.
     */
    private MemberInfo(Parcel in) {
        grade = in.readInt();
        periodtime = in.readString();
    }

    /**
     * Android finds this field by name through reflection, so it must stay public static and be
     * named CREATOR.
     */
    public static final Creator<MemberInfo> CREATOR = new Creator<MemberInfo>() {
        @Override
        public MemberInfo createFromParcel(Parcel in) {
            return new MemberInfo(in);
        }

        @Override
        public MemberInfo[] newArray(int size) {
            return new MemberInfo[size];
        }
    };

    public int getGrade() {
        return grade;
    }

    public String getPeriodtime() {
        return periodtime;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setPeriodtime(String periodtime) {
        this.periodtime = periodtime;
    }

    private int grade;

    private String periodtime;

    /**
     * 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(grade);
        dest.writeString(periodtime);
    }
}
