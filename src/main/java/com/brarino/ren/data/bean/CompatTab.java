package com.brarino.ren.data.bean;

/**
 * A tab with a title, a subtitle such as a count, and whether it is the chosen one.
 */
public class CompatTab {

    private final String title;
    private String subtitle;
    private boolean selected;

    public CompatTab(String title, String subtitle, boolean selected) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
