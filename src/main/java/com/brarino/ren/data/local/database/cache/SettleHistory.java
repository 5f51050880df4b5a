/*
 * Holds one user's saved settle form: personal contact details, business license details and ID
 * card details. Gson annotations give JSON names for most fields. SettleHistoryDaoImpl stores each
 * object as one settle_history row, using uid as the row key. The no-argument constructor fills
 * uid from the current user config, while the others take it explicitly. Every other field starts
 * null and is filled through its setter.
 */
package com.brarino.ren.data.local.database.cache;

import com.brarino.ren.logic.storage.prefs.UserConfig;

public class SettleHistory {

    /**
     * Stored in the settle_history id column, the primary key, so saving again for the same uid
     * overwrites that user's row.
     */
    private String uid;
    /**
     * Has no SerializedName, so Gson reads and writes it under its field name, while the DAO
     * stores it in real_name.
     */
    private String realName;

    /**
     * These SerializedName values match the column names the DAO uses, so JSON keys and columns
     * read the same from here down.
     */
    @com.google.gson.annotations.SerializedName("mobile_phone")
    private String mobilePhone;
    @com.google.gson.annotations.SerializedName("contact_email")
    private String contactEmail;
    @com.google.gson.annotations.SerializedName("business_license_pic")
    private String businessLicensePic;
    @com.google.gson.annotations.SerializedName("business_license_number")
    private String businessLicenseNumber;
    @com.google.gson.annotations.SerializedName("merchant_name")
    private String merchantName;
    @com.google.gson.annotations.SerializedName("legal_person")
    private String legalPerson;
    @com.google.gson.annotations.SerializedName("id_card_copy")
    private String idCardCopy;
    @com.google.gson.annotations.SerializedName("id_card_national")
    private String idCardNational;
    @com.google.gson.annotations.SerializedName("id_card_name")
    private String idCardName;
    @com.google.gson.annotations.SerializedName("id_card_number")
    private String idCardNumber;
    @com.google.gson.annotations.SerializedName("id_card_valid_time")
    private String idCardValidTime;

    /**
     * Reads the uid from UserConfig when the object is built; the DAO replaces it right after with
     * the uid read from the row.
     */
    public SettleHistory() {
        this.uid = UserConfig.INSTANCE.getUid();
    }

    /**
     * Accepts any uid, including null, without checks.
     */
    public SettleHistory(String uid) {
        this.uid = uid;
    }

    /**
     * Same as the uid constructor; create only avoids writing new at the call site.
     */
    public static SettleHistory create(String uid) {
        return new SettleHistory(uid);
    }

    /**
     * Lets the DAO set the key read from the database after the no-argument constructor has filled
     * it from UserConfig.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBusinessLicenseNumber() {
        return businessLicenseNumber;
    }

    public String getBusinessLicensePic() {
        return businessLicensePic;
    }

    public String getContactEmail() {
        return contactEmail;
    }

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

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getRealName() {
        return realName;
    }

    public String getUid() {
        return uid;
    }

    public void setBusinessLicenseNumber(String businessLicenseNumber) {
        this.businessLicenseNumber = businessLicenseNumber;
    }

    public void setBusinessLicensePic(String businessLicensePic) {
        this.businessLicensePic = businessLicensePic;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setIdCardCopy(String idCardCopy) {
        this.idCardCopy = idCardCopy;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public void setIdCardNational(String idCardNational) {
        this.idCardNational = idCardNational;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public void setIdCardValidTime(String idCardValidTime) {
        this.idCardValidTime = idCardValidTime;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    @Override
    public String toString() {
        return "SettleHistory{" +
                "uid='" + uid + '\'' +
                ", realName='" + realName + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", contactEmail='" + contactEmail + '\'' +
                ", businessLicensePic='" + businessLicensePic + '\'' +
                ", businessLicenseNumber='" + businessLicenseNumber + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", legalPerson='" + legalPerson + '\'' +
                ", idCardCopy='" + idCardCopy + '\'' +
                ", idCardNational='" + idCardNational + '\'' +
                ", idCardName='" + idCardName + '\'' +
                ", idCardNumber='" + idCardNumber + '\'' +
                ", idCardValidTime='" + idCardValidTime + '\'' +
                '}';
    }
}
