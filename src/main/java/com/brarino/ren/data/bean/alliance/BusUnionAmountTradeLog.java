package com.brarino.ren.data.bean.alliance;

/**
 * A row of the alliance account's income and expenses; all values are display text.
 */
public class BusUnionAmountTradeLog {

    private String title;
    private String time;
    private String money;
    private String note;

    public String getMoney() {
        return money;
    }

    public String getNote() {
        return note;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
