/*
 * Holds one notification's title, content and creation time as strings, with getters and no
 * setters.
 */
package com.brarino.ren.data.bean;

/**
 * A notification of the list.
 */
public class NotificationMsg {

    private String title;
    private String content;
    private String createtime;

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getTitle() {
        return title;
    }
}
