/*
 * Describes one member type for display: a logo resource id, a name, an optional description and
 * an integer tag. The constructors chain from two to three to four arguments, supplying null for
 * desc and then TAG_DEFAULT for tag.
 */
package com.brarino.ren.data.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MemberTypeIntroduce {

    /**
     * Tag values; setTag and the four-argument constructor accept any int without checking it
     * against these.
     */
    public static final int TAG_DEFAULT = 273;

    public static final int TAG_LIMIT = 546;

    public static final int TAG_ALLIANCE = 819;

    private int logo;

    private String name;

    private String desc;

    private int tag;

    /**
     * Example: new MemberTypeIntroduce(logo, name) gives desc null and tag TAG_DEFAULT (273).
     */
    public MemberTypeIntroduce(int logo, String name) {
        this(logo, name, null);
    }

    public String getDesc() {
        return desc;
    }

    public int getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public int getTag() {
        return tag;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Leaves out tag, so two objects differing only by tag print the same.
     */
    @Override
    public String toString() {
        return "MemberTypeIntroduce{" +
                "logo=" + logo +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }

    /**
     * Fills tag with TAG_DEFAULT, so only the four-argument form sets TAG_LIMIT or TAG_ALLIANCE.
     */
    public MemberTypeIntroduce(int logo, String name, String desc) {
        this(logo, name, desc, TAG_DEFAULT);
    }

    public MemberTypeIntroduce(int logo, String name, String desc, int tag) {
        this.logo = logo;
        this.name = name;
        this.desc = desc;
        this.tag = tag;
    }

    /**
     * A member-less runtime marker; it is not applied to any parameter in this class.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface IntroduceTag {

    }
}
