/*
 * Holds one saved search keyword with its category and row id, and can travel between Android
 * components as a Parcelable.
 */
package com.brarino.ren.data.local.database.cache;

import android.os.Parcel;
import android.os.Parcelable;

public class KeywordHistory implements Parcelable {

    /**
     * Stays 0 until a row id is set; the DAO sends 0 to the database as NULL so that SQLite
     * assigns a new id.
     */
    protected long id;

    /**
     * 类型。
     */
    protected int category;

    /**
     * 关键字。
     */
    protected String keyword;

    /**
     * Takes no id, so a new object always starts at id 0; rows read from the database get their id
     * through setId.
     */
    public KeywordHistory(int category, String keyword) {
        this.category = category;
        this.keyword = keyword;
    }

    public static KeywordHistory create(int category, String keyword) {
        return new KeywordHistory(category, keyword);
    }

    public int getCategory() {
        return category;
    }

    public long getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.category);
        dest.writeString(this.keyword);

    }

    /**
     * Reads the values in the order writeToParcel wrote them, so the id survives the trip.
     */
    protected KeywordHistory(Parcel in) {
        this.id = in.readLong();
        this.category = in.readInt();
        this.keyword = in.readString();

    }

    public static final Parcelable.Creator<KeywordHistory> CREATOR = new Parcelable.Creator<KeywordHistory>() {
        @Override
        public KeywordHistory createFromParcel(Parcel source) {
            return new KeywordHistory(source);
        }

        @Override
        public KeywordHistory[] newArray(int size) {
            return new KeywordHistory[size];
        }
    };
}
