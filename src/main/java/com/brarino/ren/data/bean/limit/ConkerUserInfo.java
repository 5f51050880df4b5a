/*
 * Maps a user-info response with Gson: a top-level conkerurl string plus a nested userinfo object
 * holding the user's identity, contact, card and flag fields, all as raw strings. Bind and Real
 * each declare the same two codes, "0" and "1". Nothing in this class compares against those
 * codes; isreal and isbing are returned exactly as received.
 */
package com.brarino.ren.data.bean.limit;

import com.google.gson.annotations.SerializedName;

public class ConkerUserInfo {
    public interface Bind{
        String EDITING = "0";
        String FINEL = "1";
    }
    public interface Real{
        String EDITING = "0";
        String FINEL = "1";
    }
    /**
     * Static so Gson can build it without an enclosing ConkerUserInfo instance; it is reached
     * through getCoreData.
     */
    public static class UserCoreData{
        @SerializedName("id")
        private String id;

        @SerializedName("conkertoken")
        private String conkerToken;

        @SerializedName("uid")
        private String uid;

        @SerializedName("openid")
        private String openId;

        @SerializedName("phone")
        private String phone;

        @SerializedName("bankcard")
        private String bankcard;

        @SerializedName("cardid")
        private String cardId;

        @SerializedName("name")
        private String name;

        @SerializedName("createtime")
        private String createTime;

        @SerializedName("uphone")
        private String uphone;

        /**
         * Raw string from the "isreal" key; callers compare it themselves.
         */
        @SerializedName("isreal")
        private String isReal;

        /**
         * Filled from the JSON key "isbing", spelled as in the annotation.
         */
        @SerializedName("isbing")
        private String isBing;

        public String getId() {
            return id;
        }

        public String getConkerToken() {
            return conkerToken;
        }

        public String getUid() {
            return uid;
        }

        public String getOpenId() {
            return openId;
        }

        public String getPhone() {
            return phone;
        }

        public String getBankcard() {
            return bankcard;
        }

        public String getCardId() {
            return cardId;
        }

        public String getName() {
            return name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUphone() {
            return uphone;
        }

        public String getIsReal() {
            return isReal;
        }

        public String getIsBing() {
            return isBing;
        }
    }

    @SerializedName("conkerurl")
    private String conkerUrl;

    /**
     * Maps the JSON object under "userinfo"; it stays null if that key is absent, so callers check
     * getCoreData before use.
     */
    @SerializedName("userinfo")
    private UserCoreData coreData;

    public String getConkerUrl() {
        return conkerUrl;
    }

    public UserCoreData getCoreData() {
        return coreData;
    }


}
