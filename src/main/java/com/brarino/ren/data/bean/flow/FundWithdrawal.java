/*
 * Holds the three identifiers returned for one withdrawal request: the request number, the
 * sub_mchid value and the withdraw id. They are read-only once Gson fills them.
 */
package com.brarino.ren.data.bean.flow;

import com.google.gson.annotations.SerializedName;

public class FundWithdrawal {

    @SerializedName("out_request_no")
    private String outRequestNo; // 商户申请单号
    @SerializedName("sub_mchid")
    private String subMchid;
    @SerializedName("withdraw_id")
    private String withdrawId;
    
    public String getOutRequestNo() { return outRequestNo; }
    
    public String getSubMchid() { return subMchid; }
    
    public String getWithdrawId() { return withdrawId; }
}
