package com.brarino.ren.data.bean;

/**
 * A special message of the list. A special carries create_time, a pushed one send_time. Field
 * names are the JSON keys.
 */
public class SpecialMsg {

    private String id;
    private String title;
    private String desc;
    private String img;
    private String create_time;
    private String send_time;

    public String getCreate_time() {
        return create_time;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getSend_time() {
        return send_time;
    }

    public String getTitle() {
        return title;
    }
}
