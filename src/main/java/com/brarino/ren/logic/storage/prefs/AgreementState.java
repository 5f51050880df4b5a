/*
 * Persists whether the user has accepted the agreement screen, in the "unread_config" preference
 * store, through the single enum instance. An unset value reads as false.
 */
package com.brarino.ren.logic.storage.prefs;

import com.aldetor.common.util.SpCache;

/**
 * 储存同意协议界面的状态
 */
public enum  AgreementState {

    INSTANCE;

    private SpCache prefs = SpCache.get("unread_config");

    /**
     * 返回用户是否已经读过协议
     * @return 是否已同意了协议
     */
    public boolean isAgreementRead() {
        return prefs.getBoolean("agreement_read", false);
    }

    public void setAgreementRead(boolean agreementRead) {
        prefs.putBooleanSync("agreement_read", agreementRead, true);
    }
}
