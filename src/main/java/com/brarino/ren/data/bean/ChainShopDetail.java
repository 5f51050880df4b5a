/*
 * Holds a chain shop's detail record as strings, each with a getter and setter: name, logo,
 * creation time, fail reason, location, two phone fields, latitude, longitude, status and a money
 * amount.
 */
package com.brarino.ren.data.bean;

/**
 * No constructor is declared, so every field is null until set, and nothing here checks or parses
 * any value.
 */
public class ChainShopDetail {
    private String sname;
    private String slogo;
    private String screatetime;
    private String failreason;
    private String location;
    private String liansuophone;
    private String tel;
    /**
     * Latitude and longitude are strings, so any code that needs them as numbers must parse them
     * and handle null or malformed text itself.
     */
    private String slatitude;
    private String slongtitude;
    private String sstatus;
    /**
     * The money amount is also a string. Summing or comparing it needs parsing first, because text
     * comparison orders "10" before "9".
     */
    private String yihuo_money;

    public String getFailreason() {
        return failreason;
    }

    public String getLiansuophone() {
        return liansuophone;
    }

    public String getLocation() {
        return location;
    }

    public String getScreatetime() {
        return screatetime;
    }

    public String getSlatitude() {
        return slatitude;
    }

    public String getSlogo() {
        return slogo;
    }

    public String getSlongtitude() {
        return slongtitude;
    }

    public String getSname() {
        return sname;
    }

    public String getSstatus() {
        return sstatus;
    }

    public String getTel() {
        return tel;
    }

    public String getYihuo_money() {
        return yihuo_money;
    }

    public void setFailreason(String failreason) {
        this.failreason = failreason;
    }

    public void setLiansuophone(String liansuophone) {
        this.liansuophone = liansuophone;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setScreatetime(String screatetime) {
        this.screatetime = screatetime;
    }

    public void setSlatitude(String slatitude) {
        this.slatitude = slatitude;
    }

    public void setSlogo(String slogo) {
        this.slogo = slogo;
    }

    public void setSlongtitude(String slongtitude) {
        this.slongtitude = slongtitude;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setSstatus(String sstatus) {
        this.sstatus = sstatus;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setYihuo_money(String yihuo_money) {
        this.yihuo_money = yihuo_money;
    }
}
