/*
 * Holds one logistics record, with id, code and name as strings, read from express_table and
 * passable between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same order, id then code then name, or values land in the wrong fields.
 */
package com.brarino.ren.data.local.database.room;

import android.os.Parcel;
import android.os.Parcelable;

public class Logistics implements Parcelable {
    public static final Creator<Logistics> CREATOR = new Creator<Logistics>() {
        @Override
        public Logistics createFromParcel(Parcel in) {
            return new Logistics(in);
        }

        @Override
        public Logistics[] newArray(int size) {
            return new Logistics[size];
        }
    };
    private String id;
    private String code;
    private String name;

    /**
     * Package-private so the DAO in this package can create empty instances and fill them through
     * the setters.
     */
    Logistics() {
    }

    private Logistics(Parcel in) {
        id = in.readString();
        code = in.readString();
        name = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Logistics{" +
                "id='" + id + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(code);
        dest.writeString(name);
    }
}
