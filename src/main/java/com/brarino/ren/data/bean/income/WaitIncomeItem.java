/*
 * Holder for one pending-income entry with explain, date, amount and title strings. It has getters
 * only, and nothing in the class assigns the fields.
 */
package com.brarino.ren.data.bean.income;

public class WaitIncomeItem {
    private String explain;
    private String date;
    private String amount;
    private String title;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getExplain() {
        return explain;
    }

    public String getTitle() {
        return title;
    }
}
