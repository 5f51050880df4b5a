/*
 * Plain holder of a phone number and a WeChat id; toString wraps each in single quotes and prints
 * a null field as null.
 */
package com.brarino.ren.data.bean;

public class AppWaiterRep {

    private String phone; // 电话
    private String wechat; // 微信号

    public String getPhone() {
        return phone;
    }

    public String getWechat() {
        return wechat;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    @Override
    public String toString() {
        return "AppWaiterRep{" +
                "phone='" + phone + '\'' +
                ", wechat='" + wechat + '\'' +
                '}';
    }
}
