/*
 * Plain holder for a member-center tab: a name, a subtitle and an integer state. The three
 * constants give the state codes meant to fill that state.
 */
package com.brarino.ren.data.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MemberCenterTab {

    /**
     * setState and the constructors store any int. Nothing here checks that state equals
     * RENEW_ABLE, RENEW_NOT or STATE_NOT.
     */
    public static final int RENEW_ABLE = 51;

    public static final int RENEW_NOT =     17;

    public static final int STATE_NOT =     34;

    private String name;

    private String subTitle;

    private int state;

    /**
     * Leaves name and subTitle null and state 0, which matches none of the three constants.
     */
    public MemberCenterTab() {
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(@MemberState int state) {
        this.state = state;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public String toString() {
        return "MemberCenterTab{" +
                "name='" + name + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", state=" + state +
                '}';
    }

    public MemberCenterTab(String name, String subTitle, @MemberState int state) {
        this.name = name;
        this.subTitle = subTitle;
        this.state = state;
    }

    /**
     * Has no members and performs no checks. RUNTIME retention only keeps the annotation readable
     * through reflection on the annotated parameters.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface MemberState {

    }
}
