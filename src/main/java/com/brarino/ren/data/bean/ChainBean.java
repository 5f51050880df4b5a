/*
 * Holds the summary of one chain shop (id, name, logo, phone and location) as strings;
 * ChainShopList carries a list of these.
 */
package com.brarino.ren.data.bean;

/**
 * Only the implicit constructor exists, so fields start null and change only through the setters.
 */
public class ChainBean {

    private String sid;
    private String sname;
    private String slogo;
    private String phone;
    private String slocation;

    public String getPhone() {
        return phone;
    }

    public String getSid() {
        return sid;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSid(String sid) {
        this.sid = sid;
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

    @Override
    public String toString() {
        // Prints all five fields in single quotes, so a null field appears as 'null'.
        return "ChainBean{" +
                "sid='" + sid + '\'' +
                ", sname='" + sname + '\'' +
                ", slogo='" + slogo + '\'' +
                ", phone='" + phone + '\'' +
                ", slocation='" + slocation + '\'' +
                '}';
    }
}
