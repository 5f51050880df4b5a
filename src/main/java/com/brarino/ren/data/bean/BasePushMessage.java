/*
 * Models the payload of a JPush custom message. valueOf parses the message's extra JSON into this
 * type with the app's shared Gson, then copies the push title and message text over the parsed
 * values. The result can travel between components as a Parcel, where the constructor and
 * writeToParcel must keep the same field order.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.jpush.android.api.CustomMessage;

import com.google.gson.annotations.SerializedName;
import com.brarino.ren.image.AppServiceLocator;

public class BasePushMessage implements Parcelable {

  @SerializedName("title")
  private String title;

  @SerializedName("message")
  private String message;

  @SerializedName("sessionType")
  private int sessionType;

  @SerializedName("content")
  private String content;

  @SerializedName("contentType")
  private int contentType;

  @SerializedName("time")
  private long createTime;

  @SerializedName("badge")
  private long badge;

  /**
   * Reads the seven fields in the same order writeToParcel writes them, so any change in one must
   * be mirrored in the other.
   */
  protected BasePushMessage(Parcel in) {
    title = in.readString();
    message = in.readString();
    sessionType = in.readInt();
    content = in.readString();
    contentType = in.readInt();
    createTime = in.readLong();
    badge = in.readLong();
  }

  public static BasePushMessage valueOf(final CustomMessage message) {
    // Gson returns null when extra is null or empty, so callers must handle a null result.
    BasePushMessage entity = AppServiceLocator.getGson().fromJson(message.extra, BasePushMessage.class);
    if (entity == null) return null;
    // The CustomMessage title and message replace any title or message keys present in the extra
    // JSON.
    entity.setTitle(message.title);
    entity.setMessage(message.message);
    return entity;
  }

  public long getBadge() {
    return badge;
  }

  public String getContent() {
    return content;
  }

  public int getContentType() {
    return contentType;
  }

  public long getCreateTime() {
    return createTime;
  }

  public String getMessage() {
    return message;
  }

  public int getSessionType() {
    return sessionType;
  }

  public String getTitle() {
    return title;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @Override
  public String toString() {
    // Lists every field except badge.
    return "BasePushMessage{"
        + "title='"
        + title
        + '\''
        + ", message='"
        + message
        + '\''
        + ", sessionType="
        + sessionType
        + ", content='"
        + content
        + '\''
        + ", contentType="
        + contentType
        + ", createTime="
        + createTime
        + '}';
  }

  /**
   * Android uses this to rebuild instances from a Parcel; it delegates to the protected
   * constructor.
   */
  public static final Creator<BasePushMessage> CREATOR = new Creator<BasePushMessage>() {
    @Override
    public BasePushMessage createFromParcel(Parcel in) {
      return new BasePushMessage(in);
    }

    @Override
    public BasePushMessage[] newArray(int size) {
      return new BasePushMessage[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(message);
    dest.writeInt(sessionType);
    dest.writeString(content);
    dest.writeInt(contentType);
    dest.writeLong(createTime);
    dest.writeLong(badge);
  }
}
