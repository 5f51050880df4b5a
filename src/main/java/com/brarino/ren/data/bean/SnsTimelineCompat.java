/*
 * Represents one timeline post read by Gson: the posting shop, text, photo, distance, comment
 * count and, for advert posts, a second shop that the advert tags. The type string decides the
 * kind, with isMoment checking for 1 and isAdvert for 2. Parcelable support lets an entry pass
 * between Android components. writeToParcel and the Parcel constructor must handle the same
 * thirteen values in the same order.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SnsTimelineCompat implements Parcelable {

    /**
     * Rebuilds entries through the protected Parcel constructor; newArray only allocates the
     * array, so every slot starts null.
     */
    public static final Parcelable.Creator<SnsTimelineCompat> CREATOR = new Parcelable.Creator<SnsTimelineCompat>() {
        @Override
        public SnsTimelineCompat createFromParcel(Parcel source) {
            return new SnsTimelineCompat(source);
        }

        @Override
        public SnsTimelineCompat[] newArray(int size) {
            return new SnsTimelineCompat[size];
        }
    };

    /**
     * Compared as strings with type, because type is stored as a String; a null or any other value
     * makes both isMoment and isAdvert return false.
     */
    private static final String MOMENT = "1";
    private static final String ADVERT = "2";

    @SerializedName("desc")
    private String content;
    @SerializedName("updatetime")
    private String updateTime;
    @SerializedName("type")
    private String type;      // 1 朋友圈，2 广告朋友圈

    /**
     * The posting shop comes from fromsid, whereas aitShopId is filled from the plain sid key.
     */
    @SerializedName("fromsid")
    private String shopId;      // 发表朋友圈的商店id
    @SerializedName("fromnickname")
    private String shopName;
    @SerializedName("fromavatar")
    private String shopAvatar;
    @SerializedName("sdistance")
    private String distance;
    @SerializedName("photo")
    private String photo;
    @SerializedName("id")
    private String id;          // 朋友圈id
    @SerializedName("commentcount")
    private int commentCount;

    /**
     * These three come from sid, sname and slogo and describe the shop that an advert tags.
     */
    @SerializedName("sid")
    private String aitShopId;    // 点广告被@的数据
    @SerializedName("sname")
    private String aitShopName;
    @SerializedName("slogo")
    private String aitShopAvatar;

    /**
     * Reads fields in exactly the order writeToParcel writes them: twelve strings, then
     * commentCount as an int. Moving a field in one method without the other shifts every later
     * value; for example, swapping shopName and shopAvatar would put the name into the avatar
     * field.
     */
    protected SnsTimelineCompat(Parcel in) {
        this.shopId = in.readString();
        this.shopName = in.readString();
        this.shopAvatar = in.readString();
        this.photo = in.readString();
        this.content = in.readString();
        this.id = in.readString();
        this.aitShopId = in.readString();
        this.aitShopName = in.readString();
        this.aitShopAvatar = in.readString();
        this.updateTime = in.readString();
        this.type = in.readString();
        this.distance = in.readString();
        this.commentCount = in.readInt();
    }

    public String getAitShopAvatar() {
        return aitShopAvatar;
    }

    public String getAitShopId() {
        return aitShopId;
    }

    public String getAitShopName() {
        return aitShopName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getShopAvatar() {
        return shopAvatar;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * The constant is the receiver of equals, so a null type returns false.
     */
    public boolean isAdvert() {
        return ADVERT.equals(type);
    }

    public boolean isMoment() {
        return MOMENT.equals(type);
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.shopAvatar);
        dest.writeString(this.photo);
        dest.writeString(this.content);
        dest.writeString(this.id);
        dest.writeString(this.aitShopId);
        dest.writeString(this.aitShopName);
        dest.writeString(this.aitShopAvatar);
        dest.writeString(this.updateTime);
        dest.writeString(this.type);
        dest.writeString(this.distance);
        dest.writeInt(this.commentCount);
    }
}
