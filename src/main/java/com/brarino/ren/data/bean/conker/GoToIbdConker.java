/*
 * Read-only holder for a code and a URL, which Gson fills from the JSON keys code and url.
 */
package com.brarino.ren.data.bean.conker;

import com.google.gson.annotations.SerializedName;

public class GoToIbdConker {

    @SerializedName("code")
    private String code;

    @SerializedName("url")
    private String url;

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}
