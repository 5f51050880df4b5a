/*
 * Holds one repayment record: money, time and type as ints and a trade number as a string.
 */
package com.brarino.ren.data.bean;

/**
 * With no constructor, the int fields default to 0 and tradeno to null until set, so a 0 cannot be
 * told apart from an unset value.
 */
public class CashRepay {
    private int money;
    private int time;
    private String tradeno;
    private int type;

    public int getMoney() {
        return money;
    }

    public int getTime() {
        return time;
    }

    public String getTradeno() {
        return tradeno;
    }

    public int getType() {
        return type;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

    public void setType(int type) {
        this.type = type;
    }
}
