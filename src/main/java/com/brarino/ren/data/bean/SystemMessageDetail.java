/*
 * Holds the full view of one system message: title, image, body text from the composition key, and
 * creation time. The class has getters and no setters, so its fields are filled only through
 * deserialization.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SystemMessageDetail implements Serializable {

    @SerializedName("title")
    private String title;
    @SerializedName("img")
    private String img;
    @SerializedName("composition")
    private String composition;
    @SerializedName("create_time")
    private String createTime;

    public String getComposition() {
        return composition;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
