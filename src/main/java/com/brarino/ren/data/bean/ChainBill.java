/*
 * Holds one chain bill entry: a total as a double, a creation time as a string and a nickname.
 * ChainBillWrapper collects these.
 */
package com.brarino.ren.data.bean;

public class ChainBill {
    /**
     * Because this is a primitive double, an unset total reads as 0.0, not null.
     */
    private double yototal;
    private String yocreatetime;
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public String getYocreatetime() {
        return yocreatetime;
    }

    public double getYototal() {
        return yototal;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setYocreatetime(String yocreatetime) {
        this.yocreatetime = yocreatetime;
    }

    public void setYototal(double yototal) {
        this.yototal = yototal;
    }

    @Override
    public String toString() {
        // Prints the total unquoted and the two strings in single quotes.
        return "ChainBill{" +
                "yototal=" + yototal +
                ", yocreatetime='" + yocreatetime + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }
}
