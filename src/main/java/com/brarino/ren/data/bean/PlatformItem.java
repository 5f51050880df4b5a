/*
 * Describes one navigation entry with a name plus either an in-app path or a url, and is
 * Serializable so it can be passed whole.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlatformItem implements Serializable {
    /**
     * Builds an in-app entry: sets path and marks it as a route, leaving url null; items read from
     * JSON keep isRoute false unless their data sets it.
     */
    public static PlatformItem buildPath(String name, String path) {
        //默认都为native path
        PlatformItem item = new PlatformItem(name);
        item.setPath(path);
        item.setRoute(true);
        return item;
    }

    @SerializedName("name")
    private String name;

    @SerializedName("path")
    private String path;
    @SerializedName("url")
    private String url;

    //是否为应用内的导航
    private boolean isRoute;

    public PlatformItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRoute() {
        return isRoute;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRoute(boolean route) {
        isRoute = route;
    }
}
