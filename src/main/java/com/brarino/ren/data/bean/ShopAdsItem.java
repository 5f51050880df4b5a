/*
 * Holds one shop advert as read from JSON and carries it between Android components as a
 * Parcelable. Its photo field is a comma-separated list of picture paths, and
 * getAdvertRemovedPictures compares that list with the images currently picked to find which
 * original pictures were dropped. The Parcel constructor and writeToParcel must handle the eleven
 * strings in exactly the same order.
 */
package com.brarino.ren.data.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lzy.imagepicker.bean.ImageItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopAdsItem implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("sid")
    private String shopId;
    @SerializedName("name")
    private String name;
    @SerializedName("desc")
    private String desc;
    @SerializedName("sname")
    private String shopName;
    @SerializedName("slogo")
    private String shopAvatar;
    @SerializedName("photo")
    private String photo;
    @SerializedName("status")
    private String status;
    @SerializedName("classid")
    private String classId;
    @SerializedName("createtime")
    private String createTime;
    @SerializedName("failreason")
    private String failReason;

    /**
     * Reads fields in the order writeToParcel writes them: id, shopId, name, desc, shopName,
     * shopAvatar, photo, status, classId, createTime, failReason; a mismatch would shift every
     * later value into the wrong field.
     */
    protected ShopAdsItem(Parcel in) {
        id = in.readString();
        shopId = in.readString();
        name = in.readString();
        desc = in.readString();
        shopName = in.readString();
        shopAvatar = in.readString();
        photo = in.readString();
        status = in.readString();
        classId = in.readString();
        createTime = in.readString();
        failReason = in.readString();
    }

    /**
     * Returns the original pictures in photo whose paths no longer appear in imageItems, joined by
     * commas in their original order. For example, photo "a.jpg,b.jpg,c.jpg" with picked paths
     * b.jpg and d.jpg gives "a.jpg,c.jpg". imageItems must not be null, and matching is by exact
     * string equality with no trimming.
     */
    public String getAdvertRemovedPictures(ArrayList<ImageItem> imageItems) {
        if (TextUtils.isEmpty(photo)) {
            return "";
        }

        // Wrapped in a new ArrayList because Arrays.asList returns a fixed-size list whose remove
        // would throw UnsupportedOperationException.
        List<String> originalPics =
                new ArrayList<String>(Arrays.asList(photo.split(",")));

        // split drops trailing empty strings, so a photo made only of commas, such as ",,", yields
        // an empty list and lands here.
        if (originalPics.isEmpty()) {
            return "";
        }

        for (ImageItem imageItem : imageItems) {
            // remove(Object) takes out only the first equal entry, so if a path appears twice in
            // photo and is picked once, one copy stays in the result.
            originalPics.remove(imageItem.path);
        }

        StringBuilder result = new StringBuilder();
        for (String s :originalPics) {
            // The first kept path is added without a leading comma and each later one is preceded
            // by a comma, so no trailing separator is produced.
            if (result.length() == 0) {
                result.append(s);
            } else {
                result.append(",");
                result.append(s);
            }
        }

        return result.toString();
    }

    /**
     * Android uses this field to rebuild adverts from a Parcel through the protected constructor.
     */
    public static final Creator<ShopAdsItem> CREATOR = new Creator<ShopAdsItem>() {
        @Override
        public ShopAdsItem createFromParcel(Parcel in) {
            return new ShopAdsItem(in);
        }

        @Override
        public ShopAdsItem[] newArray(int size) {
            return new ShopAdsItem[size];
        }
    };

    public String getClassId() {
        return classId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public String getStatus() {
        return status;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setShopAvatar(String shopAvatar) {
        this.shopAvatar = shopAvatar;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(shopId);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(shopName);
        dest.writeString(shopAvatar);
        dest.writeString(photo);
        dest.writeString(status);
        dest.writeString(classId);
        dest.writeString(createTime);
        dest.writeString(failReason);
    }

    /**
     * Labels each value with its JSON key rather than its field name, so logged output lines up
     * with the server's payload.
     */
    @Override
    public String toString() {
        return "ShopAdsItem{" +
                "id='" + id + '\'' +
                ", sid='" + shopId + '\'' +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", sname='" + shopName + '\'' +
                ", slogo='" + shopAvatar + '\'' +
                ", photo='" + photo + '\'' +
                ", status='" + status + '\'' +
                ", classid='" + classId + '\'' +
                ", createtime='" + createTime + '\'' +
                ", failreason='" + failReason + '\'' +
                '}';
    }
}
