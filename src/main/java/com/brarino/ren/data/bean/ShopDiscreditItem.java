/*
 * Holds a discredit notice's id, title and creation time as strings, with getters and no setters.
 */
package com.brarino.ren.data.bean;

/**
 * A discredit notice of the list.
 */
public class ShopDiscreditItem {

    private String id;
    private String title;
    private String createtime;

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
