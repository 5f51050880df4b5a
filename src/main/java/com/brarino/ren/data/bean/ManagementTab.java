/*
 * A named tab with a mutable selected flag, Parcelable so tab lists can be handed between
 * components.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ManagementTab implements Parcelable {

  private String name;

  private boolean select;

  public ManagementTab(String name, boolean select) {
    this.name = name;
    this.select = select;
  }

  public String getName() {
    return name;
  }

  public boolean isSelect() {
    return select;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSelect(boolean select) {
    this.select = select;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    // Stores the flag as one byte, 1 for true and 0 for false. The Parcel constructor reads it
    // back with readByte and treats any nonzero byte as true, so it must stay right after name in
    // both methods.
    dest.writeByte(this.select ? (byte) 1 : (byte) 0);
  }

  /**
   * Reads name first and then the flag byte, mirroring writeToParcel.
   */
  protected ManagementTab(Parcel in) {
    this.name = in.readString();
    this.select = in.readByte() != 0;
  }

  public static final Parcelable.Creator<ManagementTab> CREATOR = new Parcelable.Creator<ManagementTab>() {
    @Override
    public ManagementTab createFromParcel(Parcel source) {
      return new ManagementTab(source);
    }

    @Override
    public ManagementTab[] newArray(int size) {
      return new ManagementTab[size];
    }
  };
}
