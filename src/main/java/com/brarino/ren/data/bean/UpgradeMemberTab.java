/*
 * Describes one membership upgrade tab: title, subtitle, tag and selection flag. valueOf fills the
 * texts from one of three tag constants, and setSelected can flip the flag later.
 */
package com.brarino.ren.data.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UpgradeMemberTab {

    /**
     * These three values are the only tags valueOf recognises; they are plain ints, so the setters
     * and constructor accept any other int as well.
     */
    public static final int BARTER = 0x111;
    public static final int FLOW = 0x222;
    public static final int ALLIANCE = 0x333;

    /**
     * The marker annotation carries no list of allowed values, so on the constructor's tag
     * parameter it documents intent without restricting what callers pass.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface MemberTabTag {
    }

    private String title;
    private String subTitle;
    private int tag;
    private boolean selected;

    public UpgradeMemberTab() {
        // empty
    }

    public UpgradeMemberTab(String title, String subTitle, @MemberTabTag int tag, boolean selected) {
        this.title = title;
        this.tag = tag;
        this.subTitle = subTitle;
        this.selected = selected;
    }

    /**
     * For an unknown tag no case matches: the tag is kept, title and subTitle stay null, and
     * selected stays false whatever isSelected says. For example, valueOf(0x444, true) yields an
     * unselected tab with no text.
     */
    public static UpgradeMemberTab valueOf(int tag, boolean isSelected) {
        UpgradeMemberTab tab = new UpgradeMemberTab();
        tab.tag = tag;
        switch (tag) {
            case BARTER:
                tab.title = "旗舰版";
                tab.subTitle = "BOSS卖商城 & 引流工具";
                tab.selected = isSelected;
                break;
            case FLOW:
                tab.title = "VIP版";
                tab.subTitle = "引流工具";
                tab.selected = isSelected;
                break;
            case ALLIANCE:
                tab.title = "商盟版";
                tab.subTitle = "商家联盟";
                tab.selected = isSelected;
                break;
        }
        return tab;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
