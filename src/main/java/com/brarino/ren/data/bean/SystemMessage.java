/*
 * Holds one system message summary from JSON: title, image, description, id and creation time. All
 * are strings with getters only. The class implements Serializable, so it can be written with Java
 * serialization.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SystemMessage implements Serializable {

    @SerializedName("title")
    private String title;
    @SerializedName("img")
    private String img;
    @SerializedName("desc")
    private String desc;
    @SerializedName("id")
    private String id;
    @SerializedName("create_time")
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
