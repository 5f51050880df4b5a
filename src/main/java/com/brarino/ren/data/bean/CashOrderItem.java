/*
 * Holds one cash order record as ten string fields with a getter and setter each; nothing here
 * parses or checks a field.
 */
package com.brarino.ren.data.bean;

/**
 * No constructor is declared, so every field starts null and stays null until its setter runs.
 */
public class CashOrderItem {

    /**
     * Amounts such as cash and wayfee, and the time, are kept as raw strings, so any arithmetic or
     * date handling must parse them where they are used.
     */
    private String cash;
    private String fromuid;
    private String id;
    private String oid;
    private String status;
    private String time;
    private String touid;
    private String tradeno;
    private String way;
    private String wayfee;

    public String getCash() {
        return cash;
    }

    public String getFromuid() {
        return fromuid;
    }

    public String getId() {
        return id;
    }

    public String getOid() {
        return oid;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTouid() {
        return touid;
    }

    public String getTradeno() {
        return tradeno;
    }

    public String getWay() {
        return way;
    }

    public String getWayfee() {
        return wayfee;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setFromuid(String fromuid) {
        this.fromuid = fromuid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public void setWayfee(String wayfee) {
        this.wayfee = wayfee;
    }
}
