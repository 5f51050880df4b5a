package com.brarino.ren.data.bean;

/**
 * The answer to an avatar upload: the address of the stored picture.
 */
public class AvatarResponse {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
