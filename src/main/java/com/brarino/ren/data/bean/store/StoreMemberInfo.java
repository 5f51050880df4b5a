/*
 * Holds a store record that Gson builds from eighteen keys, from end_time to weixin. Each field
 * keeps the raw string and has a matching getter and setter. No method converts, validates or
 * derives anything, so a key missing from the response leaves its field null and callers must
 * handle that. Most field names repeat the JSON keys. The exceptions are endTime, provinceName,
 * typeLogo and typeName, which are camel case forms of snake case keys.
 */
package com.brarino.ren.data.bean.store;

import com.google.gson.annotations.SerializedName;

public class StoreMemberInfo {

    /**
     * Kept as the server's text with no date parsing, so any comparison of times has to parse this
     * string first.
     */
    @SerializedName("end_time")
    private String endTime;
    /**
     * Many keys match StoreGetStore, including province_name, sarea, scity, sfrontphone, sid,
     * slocation, slogo, sname, ssheng, stype, type_name and weixin. The two classes are still
     * separate types, and neither can be assigned to the other.
     */
    @SerializedName("province_name")
    private String provinceName;
    @SerializedName("sarea")
    private String sarea;
    @SerializedName("scity")
    private String scity;
    @SerializedName("sdesc")
    private String sdesc;
    @SerializedName("sfrontphone")
    private String sfrontphone;
    @SerializedName("sid")
    private String sid;
    @SerializedName("simg")
    private String simg;
    @SerializedName("slocation")
    private String slocation;
    @SerializedName("slogo")
    private String slogo;
    @SerializedName("sname")
    private String sname;
    @SerializedName("ssheng")
    private String ssheng;
    /**
     * Raw status text that no constant or helper in this class interprets, unlike the wechat
     * status in StoreGetStore.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("stype")
    private String stype;
    @SerializedName("suid")
    private String suid;
    @SerializedName("type_logo")
    private String typeLogo;  // 行业icon
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("weixin")
    private String weixin;

    public String getEndTime() {
        return endTime;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getSarea() {
        return sarea;
    }

    public String getScity() {
        return scity;
    }

    public String getSdesc() {
        return sdesc;
    }

    public String getSfrontphone() {
        return sfrontphone;
    }

    public String getSid() {
        return sid;
    }

    public String getSimg() {
        return simg;
    }

    public String getSlocation() {
        return slocation;
    }

    public String getSlogo() {
        return slogo;
    }

    public String getSname() {
        return sname;
    }

    public String getSsheng() {
        return ssheng;
    }

    public String getStatus() {
        return status;
    }

    public String getStype() {
        return stype;
    }

    public String getSuid() {
        return suid;
    }

    public String getTypeLogo() {
        return typeLogo;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getWeixin() {
        return weixin;
    }

    /**
     * Each setter only replaces its field without any format check, so a value set here comes back
     * unchanged from the matching getter.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSarea(String sarea) {
        this.sarea = sarea;
    }

    public void setScity(String scity) {
        this.scity = scity;
    }

    public void setSdesc(String sdesc) {
        this.sdesc = sdesc;
    }

    public void setSfrontphone(String sfrontphone) {
        this.sfrontphone = sfrontphone;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSimg(String simg) {
        this.simg = simg;
    }

    public void setSlocation(String slocation) {
        this.slocation = slocation;
    }

    public void setSlogo(String slogo) {
        this.slogo = slogo;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setSsheng(String ssheng) {
        this.ssheng = ssheng;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public void setTypeLogo(String typeLogo) {
        this.typeLogo = typeLogo;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
