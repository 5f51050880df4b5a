/*
 * Lists two main tabs, each carrying a fixed integer id that getId returns.
 */
package com.brarino.ren.data.event.global;

public enum MainTabEvent {

    FLOW(0),

    /**
     * 个人信息页面
     */
    MINE(4);

    private int id;

    MainTabEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
