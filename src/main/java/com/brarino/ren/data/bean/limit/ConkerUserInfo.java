package com.brarino.ren.data.bean.limit;

import d.e.a.x.c_2;

public class ConkerUserInfo {
    /**
     * Bind and Real use identical values "0" and "1". The flag fields below are strings, so
     * comparisons against these constants need equals, not ==.
     */
    public interface Bind{
        String EDITING = "0";
        String FINEL = "1";
    }
    public interface Real{
        String EDITING = "0";
        String FINEL = "1";
    }
    /**
     * Has getters only. Nothing in this class assigns its fields, so each getter returns null
     * until the fields are filled from outside.
     */
    public static class UserCoreData{
        @c_2("id")
        private String id;

        @c_2("conkertoken")
        private String conkerToken;

        @c_2("uid")
        private String uid;

        @c_2("openid")
        private String openId;

        @c_2("phone")
        private String phone;

        @c_2("bankcard")
        private String bankcard;

        @c_2("cardid")
        private String cardId;

        @c_2("name")
        private String name;

        @c_2("createtime")
        private String createTime;

        @c_2("uphone")
        private String uphone;

        @c_2("isreal")
        private String isReal;

        @c_2("isbing")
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

    @c_2("conkerurl")
    private String conkerUrl;

    @c_2("userinfo")
    private UserCoreData coreData;

    public String getConkerUrl() {
        return conkerUrl;
    }

    /**
     * May return null, since nothing here sets coreData. Check it before reading nested fields.
     */
    public UserCoreData getCoreData() {
        return coreData;
    }


}
