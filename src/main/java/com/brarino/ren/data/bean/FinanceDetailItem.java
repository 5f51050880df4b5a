package com.brarino.ren.data.bean;

/**
 * One label and value row of a finance record's detail.
 */
public class FinanceDetailItem {

    private final String name;
    private final String value;

    public FinanceDetailItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
