/*
 * Describes one business alliance as read from JSON by Gson and passed between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel must handle the same eighteen string
 * fields in the same order, because Parcel strings are read back by position.
 * assertNotUsableAlliance checks the required fields in a fixed order and returns the first gap as
 * an AllianceIncapableCause, or null when none is empty. isSettingLatlng checks the coordinates on
 * their own.
 */
package com.brarino.ren.data.bean.alliance;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class BusUnionInfo implements Parcelable{
    public static final String CATE_STATUS_USING = "1";

    /**
     * The fields are package-private, so other classes in this package can read and write them
     * directly, not only through the getters and setters.
     */
    @SerializedName("business_alliance_id")
    String businessAllianceId;
    @SerializedName("business_alliance_img")
    String businessAllianceImg;
    @SerializedName("business_alliance_name")
    String businessAllianceName;
    @SerializedName("hegemony_name")
    String hegemonyName;
    @SerializedName("avatar")
    String avatar;
    @SerializedName("business_alliance_code")
    String businessAllianceCode;
    @SerializedName("hegemony_phone")
    String hegemonyPhone;
    @SerializedName("hegemony_wechat")
    String hegemonyWechat;
    @SerializedName("status")
    String status;
    @SerializedName("money")
    String money;
    @SerializedName("business_alliance_rule")
    String businessAllianceRule;
    @SerializedName("business_alliance_content")
    String businessAllianceContent;
    @SerializedName("business_alliance_detail_address")
    String businessAllianceDetailAddress;
    /**
     * The JSON keys here are "slongtitude" and "slatitude", spelled exactly as in the annotations
     * and unlike the field names. Parsing depends on these strings matching the server's keys.
     */
    @SerializedName("slongtitude")
    String longitude;
    @SerializedName("slatitude")
    String latitude;
    @SerializedName("business_alliance_area")
    String businessAllianceArea;
    @SerializedName("business_alliance_vip_rules")
    String businessAllianceVipRules;
    @SerializedName("alliance_category_status")
    String allianceCategoryStatus;

    /**
     * Reads the fields back in exactly the order writeToParcel writes them. Adding or moving a
     * field in one method but not the other shifts every later value into the wrong field.
     */
    protected BusUnionInfo(Parcel in) {
        businessAllianceId = in.readString();
        businessAllianceImg = in.readString();
        businessAllianceName = in.readString();
        hegemonyName = in.readString();
        avatar = in.readString();
        businessAllianceCode = in.readString();
        hegemonyPhone = in.readString();
        hegemonyWechat = in.readString();
        status = in.readString();
        money = in.readString();
        businessAllianceRule = in.readString();
        businessAllianceContent = in.readString();
        businessAllianceDetailAddress = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        businessAllianceArea = in.readString();
        businessAllianceVipRules = in.readString();
        allianceCategoryStatus = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild a BusUnionInfo from a Parcel.
     * newArray only allocates an array of the given size with null entries.
     */
    public static final Creator<BusUnionInfo> CREATOR = new Creator<BusUnionInfo>() {
        @Override
        public BusUnionInfo createFromParcel(Parcel in) {
            return new BusUnionInfo(in);
        }

        @Override
        public BusUnionInfo[] newArray(int size) {
            return new BusUnionInfo[size];
        }
    };

    /**
     * Tests each required field and returns a cause for the first one that is null or empty. The
     * order decides which prompt the user sees first: if both name and WeChat are empty, the name
     * message with route "/alliance/setting" comes back, not the WeChat one. Every cause has the
     * same title, a prompt and a route path. id, hegemonyName, avatar, code, status, money, area
     * and allianceCategoryStatus are never tested, so leaving them empty does not change the
     * result.
     */
    public AllianceIncapableCause assertNotUsableAlliance() {
        if (TextUtils.isEmpty(businessAllianceImg))
            return new AllianceIncapableCause("商圈联盟", "请补充商圈联盟背景图", "/alliance/setting");
        if (TextUtils.isEmpty(businessAllianceName))
            return new AllianceIncapableCause("商圈联盟", "请补充商圈联盟名称", "/alliance/setting");
        if (TextUtils.isEmpty(hegemonyPhone))
            return new AllianceIncapableCause("商圈联盟", "请补充盟主手机号", "/alliance/setting");
        // The WeChat gap routes to "/flow/shop/info", while the other name, image, phone and
        // address gaps route to "/alliance/setting".
        if (TextUtils.isEmpty(hegemonyWechat))
            return new AllianceIncapableCause("商圈联盟", "请补充盟主微信号", "/flow/shop/info");
        if (TextUtils.isEmpty(businessAllianceRule))
            return new AllianceIncapableCause("商圈联盟", "请补充商圈联盟规则", "/alliance/rule");
        if (TextUtils.isEmpty(businessAllianceContent))
            return new AllianceIncapableCause("商圈联盟", "请补充商圈联盟简介", "/alliance/rule");
        if (TextUtils.isEmpty(businessAllianceDetailAddress))
            return new AllianceIncapableCause("商圈联盟", "请补充商圈联盟中心点地址", "/alliance/setting");
        // A missing latitude, a missing longitude, or both give the same single range prompt. This
        // is exactly the case where isSettingLatlng returns false.
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
            return new AllianceIncapableCause("商圈联盟", "请补充商圈联盟范围", "/alliance/setting");
        }
        // VIP rules are checked last, so this prompt appears only after every earlier field is
        // filled.
        if (TextUtils.isEmpty(businessAllianceVipRules))
            return new AllianceIncapableCause("商圈联盟", "请选择商盟会员领取方式", "/alliance/add/condition");
        // null means every tested field is present. Callers must null-check the result before
        // reading a cause from it.
        return null;
    }

    public String getAllianceCategoryStatus() {
        return allianceCategoryStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBusinessAllianceArea() {
        return businessAllianceArea;
    }

    public String getBusinessAllianceCode() {
        return businessAllianceCode;
    }

    public String getBusinessAllianceContent() {
        return businessAllianceContent;
    }

    public String getBusinessAllianceDetailAddress() {
        return businessAllianceDetailAddress;
    }

    public String getBusinessAllianceId() {
        return businessAllianceId;
    }

    public String getBusinessAllianceImg() {
        return businessAllianceImg;
    }

    public String getBusinessAllianceName() {
        return businessAllianceName;
    }

    public String getBusinessAllianceRule() {
        return businessAllianceRule;
    }

    public String getBusinessAllianceVipRules() {
        return businessAllianceVipRules;
    }

    public String getHegemonyName() {
        return hegemonyName;
    }

    public String getHegemonyPhone() {
        return hegemonyPhone;
    }

    public String getHegemonyWechat() {
        return hegemonyWechat;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    /**
     * True only when both latitude and longitude are non-null and non-empty. It does not check
     * that the text parses as a number.
     */
    public boolean isSettingLatlng() {
        return !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude);
    }

    public void setAllianceCategoryStatus(String allianceCategoryStatus) {
        this.allianceCategoryStatus = allianceCategoryStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBusinessAllianceArea(String businessAllianceArea) {
        this.businessAllianceArea = businessAllianceArea;
    }

    public void setBusinessAllianceCode(String businessAllianceCode) {
        this.businessAllianceCode = businessAllianceCode;
    }

    public void setBusinessAllianceContent(String businessAllianceContent) {
        this.businessAllianceContent = businessAllianceContent;
    }

    public void setBusinessAllianceDetailAddress(String businessAllianceDetailAddress) {
        this.businessAllianceDetailAddress = businessAllianceDetailAddress;
    }

    public void setBusinessAllianceId(String businessAllianceId) {
        this.businessAllianceId = businessAllianceId;
    }

    public void setBusinessAllianceImg(String businessAllianceImg) {
        this.businessAllianceImg = businessAllianceImg;
    }

    public void setBusinessAllianceName(String businessAllianceName) {
        this.businessAllianceName = businessAllianceName;
    }

    public void setBusinessAllianceRule(String businessAllianceRule) {
        this.businessAllianceRule = businessAllianceRule;
    }

    public void setBusinessAllianceVipRules(String businessAllianceVipRules) {
        this.businessAllianceVipRules = businessAllianceVipRules;
    }

    public void setHegemonyName(String hegemonyName) {
        this.hegemonyName = hegemonyName;
    }

    public void setHegemonyPhone(String hegemonyPhone) {
        this.hegemonyPhone = hegemonyPhone;
    }

    public void setHegemonyWechat(String hegemonyWechat) {
        this.hegemonyWechat = hegemonyWechat;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened content holds no file descriptors; only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(businessAllianceId);
        dest.writeString(businessAllianceImg);
        dest.writeString(businessAllianceName);
        dest.writeString(hegemonyName);
        dest.writeString(avatar);
        dest.writeString(businessAllianceCode);
        dest.writeString(hegemonyPhone);
        dest.writeString(hegemonyWechat);
        dest.writeString(status);
        dest.writeString(money);
        dest.writeString(businessAllianceRule);
        dest.writeString(businessAllianceContent);
        dest.writeString(businessAllianceDetailAddress);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(businessAllianceArea);
        dest.writeString(businessAllianceVipRules);
        dest.writeString(allianceCategoryStatus);
    }
}
