/*
 * Pairs a photo string with an int res; both start as null and 0 until their setters run.
 */
package com.brarino.ren.data.bean;

public class ShopIntroduceItem {
    private String photo;
    private int res;

    public String getPhoto() {
        return photo;
    }

    public int getRes() {
        return res;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
