package com.brarino.ren.data.bean;

import android.os.Parcel;

/**
 * One advert's detail, under the "ad_info" key.
 */
public class GetAdsDetail {

    private AdInfoBean ad_info;

    public AdInfoBean getAd_info() {
        return ad_info;
    }

    /**
     * The advert as the shop's advert list reads it; the detail screen names the shop fields by
     * their keys.
     */
    public static class AdInfoBean extends ShopAdsItem {

        protected AdInfoBean(Parcel in) {
            super(in);
        }

        public String getSid() {
            return getShopId();
        }

        public String getSlogo() {
            return getShopAvatar();
        }

        public String getSname() {
            return getShopName();
        }
    }
}
