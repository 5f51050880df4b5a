/*
 * Carries an account status code with a message and font and background colour strings, passed
 * between Android components as a Parcelable. writeToParcel flattens the four fields, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountStatus implements Parcelable {

    private int status;
    private String message;
    private String fontcolor;
    private String bgcolor;

    public String getBgcolor() {
        return bgcolor;
    }

    public String getFontcolor() {
        return fontcolor;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public void setFontcolor(String fontcolor) {
        this.fontcolor = fontcolor;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order status, message, fontcolor, bgcolor must match the reads in the Parcel
        // constructor exactly; swapping two writeString calls would silently swap the strings on
        // the receiving side.
        dest.writeInt(this.status);
        dest.writeString(this.message);
        dest.writeString(this.fontcolor);
        dest.writeString(this.bgcolor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads mirror writeToParcel field for field, an int then three strings, so a change in either
     * method must be made in both.
     */
    protected AccountStatus(Parcel in) {
        this.status = in.readInt();
        this.message = in.readString();
        this.fontcolor = in.readString();
        this.bgcolor = in.readString();
    }

    public static final Parcelable.Creator<AccountStatus> CREATOR = new Parcelable.Creator<AccountStatus>() {
        @Override
        public AccountStatus createFromParcel(Parcel source) {
            return new AccountStatus(source);
        }

        @Override
        public AccountStatus[] newArray(int size) {
            return new AccountStatus[size];
        }
    };
}
