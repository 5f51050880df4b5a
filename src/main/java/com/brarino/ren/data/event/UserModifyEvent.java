/*
 * Enum used as a message, where the constant says which user detail changed.
 */
package com.brarino.ren.data.event;

public enum UserModifyEvent {
    /**
     * 修改用户头像
     */
    AVATAR,
    /**
     * 修改用户名称
     */
    NICKNAME,
}
