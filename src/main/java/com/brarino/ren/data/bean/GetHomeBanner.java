/*
 * Serializable holder for the banner list of HomeBannerItem; the getter returns the stored list
 * itself, not a copy.
 */
package com.brarino.ren.data.bean;

import java.io.Serializable;
import java.util.List;

public class GetHomeBanner implements Serializable {
    private List<HomeBannerItem> banner;

    public List<HomeBannerItem> getBanner() {
        return this.banner;
    }

    public void setBanner(List<HomeBannerItem> banner) {
        this.banner = banner;
    }
}
