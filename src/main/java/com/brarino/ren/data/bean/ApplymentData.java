/*
 * Read-only model of a merchant application, filled by deserialization from snake_case keys into
 * three nested beans plus top-level fields. Callers reach contact, ID card and store details
 * through getContactInfo, getIdCardInfo and getSalesSceneInfo, each of which returns null when its
 * JSON object was absent, so check before reading nested getters.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class ApplymentData {

    @SerializedName("contact_info")
    private ContactInfoBean contactInfo; // 联系人身份信息

    @SerializedName("id_card_info")
    private IdCardInfoBean idCardInfo; // 身份证信息

    @SerializedName("merchant_shortname")
    private String merchantShortname; // 商户简称

    /**
     * A primitive boolean, so a missing need_account_info reads as false.
     */
    @SerializedName("need_account_info")
    private boolean needAccountInfo; // 是否填写结算银行账户

    /**
     * organizationType and outRequestNo stay Strings with no checking, so any value the server
     * sends passes through.
     */
    @SerializedName("organization_type")
    private String organizationType;

    @SerializedName("out_request_no")
    private String outRequestNo;

    @SerializedName("sales_scene_info")
    private SalesSceneInfoBean salesSceneInfo;

    public ContactInfoBean getContactInfo() {
        return contactInfo;
    }

    public IdCardInfoBean getIdCardInfo() {
        return idCardInfo;
    }

    public String getMerchantShortname() {
        return merchantShortname;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public String getOutRequestNo() {
        return outRequestNo;
    }

    public SalesSceneInfoBean getSalesSceneInfo() {
        return salesSceneInfo;
    }

    public boolean isNeedAccountInfo() {
        return needAccountInfo;
    }

    /**
     * Each nested bean is static, so it can be created without an enclosing ApplymentData
     * instance, and has getters only.
     */
    public static class ContactInfoBean {

        /**
         * Contact fields mirror the contact_* and mobile_phone keys as raw strings; contactType is
         * not checked against any set of values.
         */
        @SerializedName("contact_email")
        private String contactEmail;

        @SerializedName("contact_id_card_number")
        private String contactIdCardNumber;

        @SerializedName("contact_name")
        private String contactName;

        @SerializedName("contact_type")
        private String contactType;

        @SerializedName("mobile_phone")
        private String mobilePhone;

        public String getContactEmail() {
            return contactEmail;
        }

        public String getContactIdCardNumber() {
            return contactIdCardNumber;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactType() {
            return contactType;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

    }

    public static class IdCardInfoBean {

        /**
         * id_card_copy and id_card_national hold whatever string the source supplies; nothing in
         * this class interprets them.
         */
        @SerializedName("id_card_copy")
        private String idCardCopy;

        @SerializedName("id_card_name")
        private String idCardName;

        @SerializedName("id_card_national")
        private String idCardNational;

        @SerializedName("id_card_number")
        private String idCardNumber;

        /**
         * The validity time is kept as text, not parsed into a date.
         */
        @SerializedName("id_card_valid_time")
        private String idCardValidTime;

        public String getIdCardCopy() {
            return idCardCopy;
        }

        public String getIdCardName() {
            return idCardName;
        }

        public String getIdCardNational() {
            return idCardNational;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public String getIdCardValidTime() {
            return idCardValidTime;
        }
    }

    public static class SalesSceneInfoBean {

        /**
         * store_name and store_qr_code map to storeName and storeQrCode, both plain strings.
         */
        @SerializedName("store_name")
        private String storeName;

        @SerializedName("store_qr_code")
        private String storeQrCode;

        public String getStoreName() {
            return storeName;
        }

        public String getStoreQrCode() {
            return storeQrCode;
        }
    }
}
