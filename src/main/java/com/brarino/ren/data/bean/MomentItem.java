/*
 * Data record for one moment post, filled by Gson and Serializable for Java serialization. It
 * holds the author's id, avatar, names and creation time. The post body comes from the JSON key
 * "desc", and a linked shop comes from the "s"-prefixed keys sid, sname, slogo and sdistance.
 * Further account and shop ids, the shop coordinates and an isMaster flag sit alongside. Every
 * member is a plain getter or setter with no logic, so the JSON mapping lives entirely in the
 * field names and @SerializedName values.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MomentItem implements Serializable {

    private String id;

    private String avatar;

    private String name;

    /**
     * The server key "desc" lands in content; getContent and setContent work on that value.
     */
    @SerializedName("desc")
    private String content;

    /**
     * The annotation repeats the field name, which keeps the key "photo" fixed even if the field
     * is renamed.
     */
    @SerializedName("photo")
    private String photo;

    private String nickname;

    /**
     * Kept as the raw server string; no date parsing happens here.
     */
    @SerializedName("createtime")
    private String createTime;

    /**
     * The four ait* fields come from the s-prefixed keys, so the Java names differ from the JSON
     * keys here.
     */
    @SerializedName("sid")
    private String aitShopId;

    @SerializedName("sname")
    private String aitName;

    @SerializedName("slogo")
    private String aitAvatar;

    /**
     * A primitive double, so an absent "sdistance" leaves 0.0; nothing here sets its unit or
     * rounding.
     */
    @SerializedName("sdistance")
    private double aitDistance;

    /**
     * The id fields from here to fromsid are unannotated strings, so their JSON keys equal these
     * names exactly and they stay null when missing.
     */
    private String uid;

    private String suid;

    private String fromaccid;

    private String sfrontphone;

    private String shopaccid;

    private String fromsid;

    /**
     * Gson reads this under the key "isMaster", taken from the field name and not from the
     * isMaster() or setMaster accessors.
     */
    private boolean isMaster;

    /**
     * The coordinate keys are "slatitude" and "slongtitude", spelled exactly as these fields; both
     * default to 0.0 when absent.
     */
    private double slatitude;

    private double slongtitude;

    public String getAitAvatar() {
        return aitAvatar;
    }

    public double getAitDistance() {
        return aitDistance;
    }

    public String getAitName() {
        return aitName;
    }

    public String getAitShopId() {
        return aitShopId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFromaccid() {
        return fromaccid;
    }


    public String getFromsid() {
        return fromsid;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSfrontphone() {
        return sfrontphone;
    }

    public String getShopaccid() {
        return shopaccid;
    }

    public double getSlatitude() {
        return slatitude;
    }

    public double getSlongtitude() {
        return slongtitude;
    }

    public String getSuid() {
        return suid;
    }

    public String getUid() {
        return uid;
    }

    public boolean isMaster() {
        return isMaster;
    }

    public void setAitAvatar(String aitAvatar) {
        this.aitAvatar = aitAvatar;
    }

    public void setAitDistance(double aitDistance) {
        this.aitDistance = aitDistance;
    }

    public void setAitName(String aitName) {
        this.aitName = aitName;
    }

    public void setAitShopId(String aitShopId) {
        this.aitShopId = aitShopId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFromaccid(String fromaccid) {
        this.fromaccid = fromaccid;
    }

    public void setFromsid(String fromsid) {
        this.fromsid = fromsid;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Writes the isMaster field; the accessor pair is isMaster() and setMaster(boolean).
     */
    public void setMaster(boolean master) {
        isMaster = master;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSfrontphone(String sfrontphone) {
        this.sfrontphone = sfrontphone;
    }

    public void setShopaccid(String shopaccid) {
        this.shopaccid = shopaccid;
    }

    public void setSlatitude(double slatitude) {
        this.slatitude = slatitude;
    }

    public void setSlongtitude(double slongtitude) {
        this.slongtitude = slongtitude;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
