/*
 * Stores the logged-in user's profile and account fields in the "user_config" preference store:
 * strings, plus one int for paypass. Every setter writes with putStringSync or putIntSync and
 * returns the instance for chaining, except the two aliPay setters, which return void. Most
 * getters use getString with no default; the aliPay fields and increment default to an empty
 * string, and paypass to 0. UserStatus derives login, role and expiry checks from these values,
 * and SessionCleaner wipes the store through clear.
 */
package com.brarino.ren.logic.storage.prefs;

import com.aldetor.common.util.SpCache;

/**
 * <p>使用缓存记录用户信息
 */
public enum  UserConfig {

    INSTANCE;

    private SpCache prefs = SpCache.get("user_config");

    /**
     * Stored as a string. UserStatus.isYihuoExpired reads it as epoch seconds, but only when it
     * matches its digit pattern.
     */
    public UserConfig setYihuoEndTime(String s) {
        prefs.putStringSync("yihuo_endtime", s, true);
        return this;
    }

    /**
     * UserStatus.getYihuoOrZero turns an empty or unset value into "0".
     */
    public UserConfig setYihuo(String s) {
        prefs.putStringSync("yihuo", s, true);
        return this;
    }

    /**
     * Read by UserStatus.isYinliuExpired the same way as the yihuo end time: seconds, with "0" or
     * empty meaning no end.
     */
    public UserConfig setYinliuEndTime(String s) {
        prefs.putStringSync("yinliu_endtime", s, true);
        return this;
    }

    /**
     * UserStatus.isYinliuValid requires exactly "1" here, plus an end time that has not passed.
     */
    public UserConfig setYinliu(String s) {
        prefs.putStringSync("yinliu", s, true);
        return this;
    }

    public UserConfig setIncrement(String s) {
        prefs.putStringSync("increment", s, true);
        return this;
    }

    public UserConfig setNickname(String nickname) {
        prefs.putStringSync("nickname", nickname, true);
        return this;
    }

    /**
     * UserStatus.isPartTwo matches only "2".
     */
    public UserConfig setPart(String part) {
        prefs.putStringSync("part", part, true);
        return this;
    }

    /**
     * Stored as an int. UserStatus.isPayPassUnset treats any value but 1 as unset.
     */
    public UserConfig setPayPass(int s) {
        prefs.putIntSync("paypass", s, true);
        return this;
    }

    /**
     * UserStatus.isLoggedIn requires both this phone and the token to be non-empty.
     */
    public UserConfig setPhone(String phone) {
        prefs.putStringSync("phone", phone, true);
        return this;
    }

    public UserConfig setRefresh(String refresh) {
        prefs.putStringSync("refresh", refresh, true);
        return this;
    }

    /**
     * UserStatus.hasShopId only checks that this value is non-empty.
     */
    public UserConfig setSid(String sid) {
        prefs.putStringSync("sid", sid, true);
        return this;
    }

    public UserConfig setSname(String sname) {
        prefs.putStringSync("sname", sname, true);
        return this;
    }

    public UserConfig setTab(String tab) {
        prefs.putStringSync("tab", tab, true);
        return this;
    }

    public UserConfig setTel(String tel) {
        prefs.putStringSync("tel", tel, true);
        return this;
    }

    /**
     * Cleared together with every other key by clear, which logs the user out as far as isLoggedIn
     * can tell.
     */
    public UserConfig setToken(String token) {
        prefs.putStringSync("token", token, true);
        return this;
    }

    public UserConfig setUid(String uid) {
        prefs.putStringSync("uid", uid, true);
        return this;
    }

    public String getAddress() {
        return prefs.getString("address");
    }

    /**
     * Returns an empty string when unset, unlike most getters here.
     */
    public String getAliPayAccount() {
        return prefs.getStringOrDefault("aliPayAccount", "");
    }

    public String getAliPayName() {
        return prefs.getStringOrDefault("aliPayName", "");
    }

    /**
     * Removes every key in this store, not just the login fields.
     */
    public void clear() {
        prefs.clearAll(true);
    }

    public String getShangmeng() {
        return prefs.getString("shangmeng");
    }

    public String getImg() {
        return prefs.getString("img");
    }

    public String getYihuoEndTime() {
        return prefs.getString("yihuo_endtime");
    }

    public String getYihuo() {
        return prefs.getString("yihuo");
    }

    public String getYinliuEndTime() {
        return prefs.getString("yinliu_endtime");
    }

    public String getYinliu() {
        return prefs.getString("yinliu");
    }

    /**
     * Defaults to an empty string, like the aliPay getters.
     */
    public String getIncrement() {
        return prefs.getStringOrDefault("increment", "");
    }

    public String getNickname() {
        return prefs.getString("nickname");
    }

    public String getPart() {
        return prefs.getString("part");
    }

    /**
     * Returns 0 when unset, which isPayPassUnset counts as unset.
     */
    public int getPayPass() {
        return prefs.getInt("paypass", 0);
    }

    public String getPhone() {
        return prefs.getString("phone");
    }

    public String getRefresh() {
        return prefs.getString("refresh");
    }

    public String getSid() {
        return prefs.getString("sid");
    }

    public String getSname() {
        return prefs.getString("sname");
    }

    public String getTab() {
        return prefs.getString("tab");
    }

    public String getTel() {
        return prefs.getString("tel");
    }

    public String getToken() {
        return prefs.getString("token");
    }

    public String getUid() {
        return prefs.getString("uid");
    }

    public UserConfig setAddress(String address) {
        prefs.putStringSync("address", address, true);
        return this;
    }

    /**
     * Returns void, so this setter cannot be chained like the others.
     */
    public void setAliPayAccount(String aliPayAccount) {
        prefs.putStringSync("aliPayAccount", aliPayAccount, true);
    }

    public void setAliPayName(String aliPayName) {
        prefs.putStringSync("aliPayName", aliPayName, true);
    }

    /**
     * UserStatus.isMerchant treats exactly "1" as a merchant.
     */
    public UserConfig setShangmeng(String shangmeng) {
        prefs.putStringSync("shangmeng", shangmeng, true);
        return this;
    }

    public UserConfig setImg(String img) {
        prefs.putStringSync("img", img, true);
        return this;
    }
}
