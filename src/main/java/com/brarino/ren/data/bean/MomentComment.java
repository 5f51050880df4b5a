package com.brarino.ren.data.bean;

/**
 * A comment on a timeline post: the commenter's name and logo, the text and its time.
 */
public class MomentComment {

    private String name;
    private String logo;
    private String comment;
    private String time;

    public String getComment() {
        return comment;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }
}
