package com.brarino.ren.data.bean;

/**
 * A user who registered through the user's invitation. Field names are the JSON keys.
 */
public class InviteItem {

    private String nickname;
    private String avatar;
    private String create_time;

    public String getAvatar() {
        return avatar;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getNickname() {
        return nickname;
    }
}
