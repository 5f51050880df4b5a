package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A cash withdrawal row: a wallet bill row like a commission one, with the order it belongs to.
 */
public class CashWithdrawalItem extends CommissionItem {

    @SerializedName("oid")
    private String oid;

    public String getOid() {
        return oid;
    }
}
