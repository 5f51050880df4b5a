package com.brarino.ren.data.bean;

import android.os.Parcel;

/**
 * A flow-shop membership tier. It has the fields and money rules of BaseMemberType; the own
 * CREATOR makes a parcelled one come back as a FlowMemberType.
 */
public class FlowMemberType extends BaseMemberType {

    protected FlowMemberType(Parcel in) {
        super(in);
    }

    public static final Creator<FlowMemberType> CREATOR = new Creator<FlowMemberType>() {
        @Override
        public FlowMemberType createFromParcel(Parcel in) {
            return new FlowMemberType(in);
        }

        @Override
        public FlowMemberType[] newArray(int size) {
            return new FlowMemberType[size];
        }
    };
}
