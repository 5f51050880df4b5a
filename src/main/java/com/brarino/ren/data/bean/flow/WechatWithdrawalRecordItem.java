/*
 * Holds one withdrawal record parsed by Gson, with amount, creation time, ids, withdraw number and
 * a raw status, all strings with getters only.
 */
package com.brarino.ren.data.bean.flow;

import com.google.gson.annotations.SerializedName;

/**
 * Description: 提现详情
 */
public class WechatWithdrawalRecordItem {
    
    @SerializedName("amount")
    private String amount;
    @SerializedName("ctime")
    private String ctime;
    @SerializedName("id")
    private String id;
    /**
     * No label is derived from this status, unlike FundWithdrawalRecordItem, so callers read the
     * raw value.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("uid")
    private String uid;
    @SerializedName("withdrawno")
    private String withdrawno;

    public String getAmount() { return amount; }
    
    public String getCtime() { return ctime; }
    
    public String getId() { return id; }
    
    public String getStatus() { return status; }
    
    public String getUid() { return uid; }
    
    public String getWithdrawno() { return withdrawno; }
}
