package com.brarino.ren.data.bean;

/**
 * A shortcut card on the discover page; tag tells which page it opens.
 */
public class DiscoverShortcut {

    public final String name;
    public final String message;
    public final int background;
    public final int icon;
    public final int tag;

    public DiscoverShortcut(String name, String message, int background, int icon, int tag) {
        this.name = name;
        this.message = message;
        this.background = background;
        this.icon = icon;
        this.tag = tag;
    }
}
