/*
 * Holds one category's id and name with a selected flag that callers toggle, and prints all three
 * in toString.
 */
package com.brarino.ren.data.bean.coupon;

public class FlowTempClassify {

    private String cate_id;
    private String cate_name;
    /**
     * Starts false and changes only through setSelected; it is independent of the id and name.
     */
    private boolean selected;

    public String getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Puts the string fields in quotes, so a null id prints as cate_id='null'.
        return "FlowTempClassify{" +
                "cate_id='" + cate_id + '\'' +
                ", cate_name='" + cate_name + '\'' +
                ", selected=" + selected +
                '}';
    }
}
