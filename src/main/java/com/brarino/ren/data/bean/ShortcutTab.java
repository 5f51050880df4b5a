package com.brarino.ren.data.bean;

/**
 * A shortcut entry: its label and the drawable shown with it.
 */
public class ShortcutTab {

    private final String name;
    private final int res;

    public ShortcutTab(String name, int res) {
        this.name = name;
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }
}
