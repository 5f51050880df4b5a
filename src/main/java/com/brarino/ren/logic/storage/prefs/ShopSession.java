/*
 * Caches the merchant's shop details and business-alliance membership in the "Flow-shop-cache"
 * preference store, through one enum instance. Each setter calls putString and returns the
 * instance, so several setters can be chained. clear wipes the whole store. hasAlliance and
 * isAllianceMaster turn the stored alliance values into booleans.
 */
package com.brarino.ren.logic.storage.prefs;

import com.aldetor.common.util.SpCache;
import com.aldetor.common.util.StringUtils;

/**
 * 商家用户缓存信息
 */
public enum ShopSession {

    INSTANCE;

    SpCache prefs = SpCache.get("Flow-shop-cache");

    /**
     * 商联 ID
     * @return String
     */
    public String getAllianceId() {
        // Defaults to "0" when unset, which hasAlliance reads as no alliance.
        return prefs.getStringOrDefault("business_alliance_id", "0");
    }

    /**
     * 商联身份
     * @return 身份
     */
    public int getAllianceMaster() {
        // Stored as an int flag. The unset default is 0, and isAllianceMaster counts only 1 as
        // master.
        return prefs.getInt("business_alliance_is_master", 0);
    }

    /**
     * 商联成员ID
     * @return String
     */
    public String getAllianceMemberId() {
        // Defaults to an empty string, unlike the shop getters below, which pass no default.
        return prefs.getStringOrDefault("business_alliance_member_id","");
    }

    public void clear() {
        // Removes every key in this store, including the shop fields and the alliance fields.
        prefs.clearAll(true);
    }

    public String getShopCover() {
        return prefs.getString("shop_cover");
    }

    public String getShopId() {
        return prefs.getString("shop_id");
    }

    public String getShopLocation() {
        return prefs.getString("shop_location");
    }

    public String getShopName() {
        return prefs.getString("shop_name");
    }

    public boolean hasAlliance() {
        // Examples: unset gives "0", so false; "" gives false; "12" gives true.
        String allianceId = getAllianceId();
        return StringUtils.isNotEmpty(allianceId) && !"0".equals(allianceId);
    }

    public boolean isAllianceMaster() {
        return 1 == getAllianceMaster();
    }

    /**
     * Stores the id as given, so passing "0" makes hasAlliance return false.
     */
    public ShopSession setAllianceId(String id) {
        prefs.putString("business_alliance_id", id);
        return this;
    }

    public ShopSession setAllianceMemberId(String id) {
        prefs.putString("business_alliance_member_id", id);
        return this;
    }

    public ShopSession setAllianceMaster(int value) {
        prefs.putInt("business_alliance_is_master", value);
        return this;
    }

    public ShopSession setShopCover(String cover) {
        prefs.putString("shop_cover", cover);
        return this;
    }

    public ShopSession setShopId(String id) {
        prefs.putString("shop_id", id);
        return this;
    }

    public ShopSession setShopLocation(String location) {
        prefs.putString("shop_location", location);
        return this;
    }

    public ShopSession setShopName(String name) {
        prefs.putString("shop_name", name);
        return this;
    }
}
