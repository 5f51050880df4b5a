/*
 * Represents one sub-account from JSON: uid, nickname, phone, avatar, money as text and a part
 * code. isBlankPerson tests part against 0, and addMoney updates the money text in place.
 * Parcelable lets the item cross Android components. writeToParcel and the private Parcel
 * constructor handle the same five strings in the same order.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubAccountItem implements Parcelable {

    public static final Parcelable.Creator<SubAccountItem> CREATOR = new Parcelable.Creator<SubAccountItem>() {
        @Override
        public SubAccountItem createFromParcel(Parcel source) {
            return new SubAccountItem(source);
        }

        @Override
        public SubAccountItem[] newArray(int size) {
            return new SubAccountItem[size];
        }
    };

    @SerializedName("part")
    private String part;        // 0 空白账户
    @SerializedName("uid")
    private String uid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("phone")
    private String phone;
    @SerializedName("avatar")
    private String avatar;
    /**
     * Stored as text from the ibdmoney key; addMoney needs this text to parse as a number.
     */
    @SerializedName("ibdmoney")
    private String money;

    /**
     * Private, so within this class only CREATOR calls it; it reads the strings in the order
     * writeToParcel writes them.
     */
    private SubAccountItem(Parcel in) {
        this.uid = in.readString();
        this.nickname = in.readString();
        this.phone = in.readString();
        this.avatar = in.readString();
        this.money = in.readString();
    }

    /**
     * Parses both strings as double, adds them and stores the sum through String.valueOf. For
     * example, 10.5 plus 2 gives 12.5, and 10 plus 2 gives 12.0 because a double always prints a
     * decimal part. Binary floating point can also show, so 0.1 plus 0.2 gives
     * 0.30000000000000004. A null on either side throws NullPointerException, and non-numeric text
     * throws NumberFormatException; in both cases money is left unchanged.
     */
    public void addMoney(String money) {
        this.money = String.valueOf(Double.parseDouble(this.money) + Double.parseDouble(money));
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMoney() {
        return money;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPart() {
        return part;
    }

    public String getPhone() {
        return phone;
    }

    public String getUid() {
        return uid;
    }

    /**
     * The constant is the receiver of equals, so a null part gives false.
     */
    public boolean isBlankPerson() {
        return "0".equals(part);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.nickname);
        dest.writeString(this.phone);
        dest.writeString(this.avatar);
        dest.writeString(this.money);
    }
}
