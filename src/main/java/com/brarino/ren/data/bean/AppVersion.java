package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 版本更新信息的封装
 */
public class AppVersion {

    @SerializedName("content")
    private String content;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    private String update; // 0 或者 1 选项

    private static final String ABSOLUTE_URL_MARK = "http";

    @SerializedName("url")
    private String url;

    @SerializedName("versioncode")
    private String versionCode;

    @SerializedName("version")
    private String versionName;

    private static final String FREE = "0";
    private static final String MUST = "1";

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate() {
        return update;
    }

    public String getUrl() {
        // Any url that contains "http" anywhere is taken as complete; every other url is prefixed
        // with the API base, which the system property ren.backend stands in for as in ApiClient.
        // A null url throws NullPointerException.
        if (url.contains(ABSOLUTE_URL_MARK)) {
            return url;
        } else {
            return System.getProperty("ren.backend", "http://api.shop.example/").replaceFirst("/?$", "/") + url; // 拼接完整的 Url
        }
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isNeedUpdate(int currentVersionCode) {
        // versionCode must parse as a decimal int, otherwise Integer.parseInt throws. Example:
        // "12" against a current code of 11 gives true.
        return Integer.parseInt(versionCode) > currentVersionCode;
    }

    public boolean isCanaelable() {
        // Only "0" allows cancelling. "1", null and any other value make the update compulsory.
        if (FREE.equals(update)) return true;
        if (MUST.equals(update)) return false;
        return false;
    }

    public boolean isNotMustUpdate() {
        return FREE.equals(update);
    }

}
