/*
 * Holds one home banner: type, fid, link, image and title, all strings filled through setters or,
 * since no field is annotated, by a JSON mapper that uses the field names. It is Parcelable so a
 * banner can be passed between components. writeToParcel and the private Parcel constructor use
 * the same five-string order, and changing one without the other corrupts every field after the
 * change.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeBannerItem implements Parcelable {

  /**
   * 类型
   */
  private String type;

  private String fid;

  /**
   * 跳转链接
   */
  private String url;

  /**
   * 图片
   */
  private String banner;

  /**
   * 标题
   */
  private String title;

  public String getBanner() {
    return banner;
  }

  public String getFid() {
    return fid;
  }

  public String getTitle() {
    return title;
  }

  public String getType() {
    return type;
  }

  public String getUrl() {
    return url;
  }

  public void setBanner(String banner) {
    this.banner = banner;
  }

  public void setFid(String fid) {
    this.fid = fid;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.type);
    dest.writeString(this.fid);
    dest.writeString(this.url);
    dest.writeString(this.banner);
    dest.writeString(this.title);
  }

  /**
   * Public no-arg constructor for building banners through setters; the Parcel constructor is
   * private and reached only through CREATOR.
   */
  public HomeBannerItem() {
  }

  private HomeBannerItem(Parcel in) {
    this.type = in.readString();
    this.fid = in.readString();
    this.url = in.readString();
    this.banner = in.readString();
    this.title = in.readString();
  }

  public static final Parcelable.Creator<HomeBannerItem> CREATOR = new Parcelable.Creator<HomeBannerItem>() {
    @Override
    public HomeBannerItem createFromParcel(Parcel source) {
      return new HomeBannerItem(source);
    }

    @Override
    public HomeBannerItem[] newArray(int size) {
      return new HomeBannerItem[size];
    }
  };
}
