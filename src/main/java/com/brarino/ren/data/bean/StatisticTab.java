/*
 * Describes one tab of a statistics view: a title, count text, a caller-chosen tag object and a
 * selected flag that callers toggle with setSelected. Nothing in this class keeps only one tab
 * selected, so the holder of the tabs has to manage that.
 */
package com.brarino.ren.data.bean;

public class StatisticTab {

    private boolean selected;
    private String tabTitle;
    private String tabCount;
    /**
     * Typed as Object so that a caller can attach any key; reading it back needs a cast.
     */
    private Object tabTag;

    /**
     * Leaves selected at its default value of false.
     */
    public StatisticTab(String tabTitle, String tabCount, Object tabTag) {
        this.tabTitle = tabTitle;
        this.tabCount = tabCount;
        this.tabTag = tabTag;
    }

    public StatisticTab(String tabTitle, String tabCount, Object tabTag, boolean selected) {
        this.tabTitle = tabTitle;
        this.tabCount = tabCount;
        this.tabTag = tabTag;
        this.selected = selected;
    }

    public String getTabCount() {
        return tabCount;
    }

    public Object getTabTag() {
        return tabTag;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTabCount(String tabCount) {
        this.tabCount = tabCount;
    }

    public void setTabTag(Object tabTag) {
        this.tabTag = tabTag;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

}
