/*
 * Message holding a bam id and a category name. build() returns an empty instance, and the setters
 * return this so calls chain, e.g. build().setBamId(id).setCategoryName(name).
 */
package com.brarino.ren.data.event.alliance;

public class AllianceCategoryEvent {

    public static AllianceCategoryEvent build() {
        return new AllianceCategoryEvent();
    }

    private String bamId;
    private String categoryName;

    public String getBamId() {
        return bamId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public AllianceCategoryEvent setBamId(String bamId) {
        this.bamId = bamId;
        return this;
    }

    public AllianceCategoryEvent setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

}
