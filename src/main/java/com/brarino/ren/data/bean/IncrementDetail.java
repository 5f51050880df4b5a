package com.brarino.ren.data.bean;

/**
 * The offer of a value-added service: name, description, price and the years it runs.
 */
public class IncrementDetail {

    private String name;
    private String desc;
    private String price;
    private String year;

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getYear() {
        return year;
    }
}
