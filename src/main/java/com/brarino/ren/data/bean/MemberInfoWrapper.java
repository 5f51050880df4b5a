/*
 * Parcelable container bundling a MemberInfo, a MemberRenewInfo, a MemberRenewFlowInfo and one
 * string. writeToParcel writes the three nested Parcelables and then the string. The protected
 * constructor reads them back in that same order. Each nested object round-trips through its own
 * CREATOR, so this class depends on those three classes keeping their own write and read orders
 * consistent.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberInfoWrapper implements Parcelable {

    public MemberInfoWrapper() {
    }

    /**
     * Each readParcelable uses the nested class's loader so its CREATOR can be found. A null
     * written by writeParcelable comes back as null. The four reads must stay in the same order as
     * the writes.
     */
    protected MemberInfoWrapper(Parcel in) {
        memberinfo = in.readParcelable(MemberInfo.class.getClassLoader());
        memberrewnewinfo = in.readParcelable(MemberRenewInfo.class.getClassLoader());
        memberrewnewinfoyinliu = in.readParcelable(MemberRenewFlowInfo.class.getClassLoader());
        shangmeng = in.readString();
    }

    /**
     * Must keep this exact name and stay public static so the Android framework can find it
     * reflectively.
     */
    public static final Creator<MemberInfoWrapper> CREATOR = new Creator<MemberInfoWrapper>() {
        @Override
        public MemberInfoWrapper createFromParcel(Parcel in) {
            return new MemberInfoWrapper(in);
        }

        @Override
        public MemberInfoWrapper[] newArray(int size) {
            return new MemberInfoWrapper[size];
        }
    };

    public MemberInfo getMemberinfo() {
        return memberinfo;
    }

    public MemberRenewInfo getMemberrewnewinfo() {
        return memberrewnewinfo;
    }

    public MemberRenewFlowInfo getMemberrewnewinfoyinliu() {
        return memberrewnewinfoyinliu;
    }

    public String getShangmeng() {
        return shangmeng;
    }

    public void setMemberinfo(MemberInfo memberinfo) {
        this.memberinfo = memberinfo;
    }

    public void setMemberrewnewinfo(MemberRenewInfo memberrewnewinfo) {
        this.memberrewnewinfo = memberrewnewinfo;
    }

    public void setMemberrewnewinfoyinliu(MemberRenewFlowInfo memberrewnewinfoyinliu) {
        this.memberrewnewinfoyinliu = memberrewnewinfoyinliu;
    }

    public void setShangmeng(String shangmeng) {
        this.shangmeng = shangmeng;
    }

    private MemberInfo memberinfo;

    private MemberRenewInfo memberrewnewinfo;

    private MemberRenewFlowInfo memberrewnewinfoyinliu;

    private String shangmeng;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes flags through unchanged to each nested writeParcelable. Reordering these lines
     * without changing the constructor would hand the wrong type to each read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(memberinfo, flags);
        dest.writeParcelable(memberrewnewinfo, flags);
        dest.writeParcelable(memberrewnewinfoyinliu, flags);
        dest.writeString(shangmeng);
    }
}
