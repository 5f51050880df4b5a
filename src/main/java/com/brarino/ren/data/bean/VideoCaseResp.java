/*
 * Read-only holder for one video case entry parsed by Gson. No field has a setter, so values
 * arrive only through the @SerializedName keys during deserialization, and every value, including
 * create_time, stays an unparsed string.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class VideoCaseResp {

    /**
     * The id is text, so compare it with equals rather than as a number.
     */
    @SerializedName("id") private String id;
    @SerializedName("cover") private String cover;
    @SerializedName("video_link") private String videoLink;
    @SerializedName("type_name") private String typeName;
    @SerializedName("preview") private String preview;
    @SerializedName("create_time") private String createTime;
    @SerializedName("help_title") private String helpTitle;

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHelpTitle() {
        return helpTitle;
    }

    public String getId() {
        return id;
    }

    public String getPreview() {
        return preview;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getVideoLink() {
        return videoLink;
    }


}
