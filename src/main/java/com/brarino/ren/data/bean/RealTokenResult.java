/*
 * Carries a token and refresh string pair and implements Parcelable so the pair can be placed in
 * an Android Bundle or Intent and rebuilt through CREATOR.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RealTokenResult implements Parcelable {
    private String token;
    private String refresh;


    public String getRefresh() {
        return refresh;
    }

    public String getToken() {
        return token;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "RealTokenResult{" +
                "token='" + token + '\'' +
                ", refresh='" + refresh + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes token before refresh; the Parcel constructor reads them back in that same order, so
     * any new field must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.refresh);
    }

    public RealTokenResult() {
    }

    private RealTokenResult(Parcel in) {
        this.token = in.readString();
        this.refresh = in.readString();
    }

    /**
     * Android looks this static field up to rebuild instances; newArray only allocates an empty
     * array of the requested size.
     */
    public static final Parcelable.Creator<RealTokenResult> CREATOR = new Parcelable.Creator<RealTokenResult>() {
        @Override
        public RealTokenResult createFromParcel(Parcel source) {
            return new RealTokenResult(source);
        }

        @Override
        public RealTokenResult[] newArray(int size) {
            return new RealTokenResult[size];
        }
    };
}
