/*
 * Keeps one in-memory merchant application draft for the current user, backed by a database row
 * that it watches. The constructor subscribes forever to that row's LiveData and replaces the
 * draft object on every emission, so the chained setters edit that object until saveDraft writes
 * it back. The completeness checks and buildSubmitData read the same object. Screens follow the
 * stored row through observeDraft, and saveApplymentData copies fields from an ApplymentData into
 * the row.
 */
package com.brarino.ren.ui.flow.settle.draft;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.aldetor.common.util.StringUtils;
import com.brarino.ren.data.bean.ApplymentData;
import com.brarino.ren.data.bean.flow.SettleSelectItem;
import com.brarino.ren.data.local.database.cache.CacheDatabase;
import com.brarino.ren.data.local.database.cache.SettleHistory;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 微信商家申请草稿箱
 */
public enum SettleDraft {
    /**
     * Single enum constant, so the query and the forever observer are set up once, on first use of
     * INSTANCE.
     */
    INSTANCE;

    /**
     * Row for the user id read when the enum is first used; it is not queried again if that id
     * changes later.
     */
    private LiveData<SettleHistory> draftLiveData;

    /**
     * Assigned only by the constructor's observer; every setter and check below works on whatever
     * object the latest emission left here.
     */
    private SettleHistory draft;

    SettleDraft() {
        draftLiveData = CacheDatabase.getInstance()
                .settleHistoryDao()
                .findById(UserConfig.INSTANCE.getUid());
        draftLiveData.observeForever(new Observer<SettleHistory>() {
            @Override
            public void onChanged(SettleHistory settleHistory) {
                // An absent row yields a fresh SettleHistory for the uid, so a first-time user
                // still gets an object to fill; each emission replaces any unsaved setter edits
                // with the stored row.
                draft = settleHistory != null ? settleHistory : SettleHistory.create(UserConfig.INSTANCE.getUid());
            }
        });
    }

    public SettleDraft setMobilePhone(String mobilePhone) {
        draft.setMobilePhone(mobilePhone);
        return this;
    }

    public SettleDraft setContactEmail(String contactEmail) {
        draft.setContactEmail(contactEmail);
        return this;
    }

    public SettleDraft setIdCardCopyPath(String path) {
        draft.setIdCardCopy(path);
        return this;
    }

    public SettleDraft setIdCardNationalPath(String path) {
        draft.setIdCardNational(path);
        return this;
    }

    public SettleDraft setIdCardName(String idCardName) {
        draft.setIdCardName(idCardName);
        return this;
    }

    public SettleDraft setIdCardNumber(String idCardNumber) {
        draft.setIdCardNumber(idCardNumber);
        return this;
    }

    public SettleDraft setIdCardValidTime(String time) {
        draft.setIdCardValidTime(time);
        return this;
    }

    public SettleDraft setMerchantName(String merchantName) {
        draft.setMerchantName(merchantName);
        return this;
    }

    public SettleDraft setBusinessLicensePicPath(String path) {
        draft.setBusinessLicensePic(path);
        return this;
    }

    public SettleDraft setBusinessLicenseNumber(String number) {
        draft.setBusinessLicenseNumber(number);
        return this;
    }

    public SettleDraft setLegalPerson(String legalPerson) {
        draft.setLegalPerson(legalPerson);
        return this;
    }

    /**
     * Stores the contact name in realName, the field isContactInfoComplete checks.
     */
    public SettleDraft setContactName(String contactName) {
        draft.setRealName(contactName);
        return this;
    }

    /**
     * Serialized by putLicenseFields into one string parameter with three keys.
     */
    private JsonObject buildLicenseJson() {
        JsonObject licenseJson = new JsonObject();
        licenseJson.addProperty("legal_person", draft.getLegalPerson());
        licenseJson.addProperty("merchant_name", draft.getMerchantName());
        licenseJson.addProperty("business_license_number", draft.getBusinessLicenseNumber());
        return licenseJson;
    }

    /**
     * The two id card images go in as File objects built from the saved paths; the other five
     * values go in as strings.
     */
    private void putIdCardFields(Map<String, Object> params) {
        params.put("mobile_phone", draft.getMobilePhone());
        params.put("contact_email", draft.getContactEmail());
        params.put("id_card_copy", new File(draft.getIdCardCopy()));
        params.put("id_card_national", new File(draft.getIdCardNational()));
        params.put("id_card_name", draft.getIdCardName());
        params.put("id_card_number", draft.getIdCardNumber());
        params.put("id_card_valid_time", draft.getIdCardValidTime());
    }

    private void putLicenseFields(Map<String, Object> params) {
        params.put("business_license_pic", new File(draft.getBusinessLicensePic()));
        params.put("business_license_info", buildLicenseJson().toString());
    }

    /**
     * 构建商家申请的参数，不同组织性质对应的参数有所不同
     *
     * @param organizationType 商家组织性质
     * @return 商家申请参数
     */
    public Map<String, Object> buildSubmitData(final int organizationType) {
        // LinkedHashMap keeps insertion order: organization type, shop name, the seven contact and
        // id card entries, then for MIDDLE or LARGE the two license entries, so nine or eleven
        // entries in all.
        final Map<String, Object> params = new LinkedHashMap<>();
        // Sent as a string; the short name comes from the shop session, not from the draft.
        params.put("organization_type", String.valueOf(organizationType));
        params.put("merchant_shortname", ShopSession.INSTANCE.getShopName());
        putIdCardFields(params);
        // Any other type, SMALL included, leaves the license fields out.
        if (organizationType == SettleSelectItem.MIDDLE || organizationType == SettleSelectItem.LARGE) {
            putLicenseFields(params);
        }
        return params;
    }

    /**
     * 将草稿箱的内容持久化到本地数据库
     */
    public void saveDraft() {
        // Writes the in-memory draft object, including every setter edit made since the last
        // emission.
        CacheDatabase.getInstance().settleHistoryDao().insert(draft);
    }

    /**
     * 根据商家的组织性质判断申请资料是否填完
     *
     * @param organizationType 商家组织性质
     * @return 是否申请资料已全部填完
     */
    public boolean isReadyToSubmit(final int organizationType) {
        // Only SMALL skips the license check; every other value, including ones outside the known
        // types, also needs the license fields.
        if (SettleSelectItem.SMALL == organizationType) {
            return isContactInfoComplete() && isIdCardInfoComplete();
        }
        return isContactInfoComplete() && isIdCardInfoComplete() && isLicenseInfoComplete();
    }

    /**
     * 联系人信息是否全部填写完成
     *
     * @return 是否完成
     */
    public boolean isContactInfoComplete() {
        // A field counts as filled when StringUtils.isNotEmpty holds; for example, a name and
        // phone with an empty email make this false.
        return StringUtils.isNotEmpty(draft.getRealName())
                && StringUtils.isNotEmpty(draft.getMobilePhone()) && StringUtils.isNotEmpty(draft.getContactEmail());
    }

    /**
     * 身份证信息是否全部填完
     *
     * @return 是否完成
     */
    public boolean isIdCardInfoComplete() {
        // The two image paths are checked for non-emptiness only, not for whether the files exist.
        return StringUtils.isNotEmpty(draft.getIdCardCopy())
                && StringUtils.isNotEmpty(draft.getIdCardNational())
                && StringUtils.isNotEmpty(draft.getIdCardName())
                && StringUtils.isNotEmpty(draft.getIdCardNumber())
                && StringUtils.isNotEmpty(draft.getIdCardValidTime());
    }

    /**
     * 营业执照信息是否全部填完
     *
     * @return 是否完成
     */
    public boolean isLicenseInfoComplete() {
        // Merchant name counts here too, and buildLicenseJson sends it as merchant_name.
        return StringUtils.isNotEmpty(draft.getBusinessLicensePic())
                && StringUtils.isNotEmpty(draft.getBusinessLicenseNumber())
                && StringUtils.isNotEmpty(draft.getMerchantName())
                && StringUtils.isNotEmpty(draft.getLegalPerson());
    }

    /**
     * Bound to the owner's lifecycle, unlike the constructor's forever observer, so the caller
     * stops receiving rows when the owner is destroyed.
     */
    public void observeDraft(LifecycleOwner owner, Observer<SettleHistory> observer) {
        draftLiveData.observe(owner, observer);
    }

    public void saveApplymentData(LifecycleOwner owner, final ApplymentData data) {
        // Saves once, on the first draft it receives: its own save changes the draft again.
        observeDraft(owner, new Observer<SettleHistory>() {
            @Override
            public void onChanged(SettleHistory settleHistory) {
                draftLiveData.removeObserver(this);
                // A missing row starts from a fresh SettleHistory for the current uid.
                if (settleHistory == null) {
                    settleHistory = SettleHistory.create(UserConfig.INSTANCE.getUid());
                }
                // The merchant shortname lands in merchantName, the field the license screen
                // edits; image paths, license number and legal person keep their stored values.
                settleHistory.setMerchantName(data.getMerchantShortname());

                ApplymentData.IdCardInfoBean idCardInfo = data.getIdCardInfo();
                // A null section is skipped, leaving the matching stored fields unchanged.
                if (idCardInfo != null) {
                    settleHistory.setIdCardName(idCardInfo.getIdCardName());
                    settleHistory.setIdCardNumber(idCardInfo.getIdCardNumber());
                    settleHistory.setIdCardValidTime(idCardInfo.getIdCardValidTime());
                }

                ApplymentData.ContactInfoBean contactInfo = data.getContactInfo();
                if (contactInfo != null) {
                    settleHistory.setRealName(contactInfo.getContactName());
                    settleHistory.setMobilePhone(contactInfo.getMobilePhone());
                    settleHistory.setContactEmail(contactInfo.getContactEmail());
                }

                // 保存草稿信息
                CacheDatabase.getInstance().settleHistoryDao().insert(settleHistory);
            }
        });
    }
}
