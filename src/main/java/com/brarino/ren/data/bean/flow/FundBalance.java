/*
 * Carries two integer amounts, available and pending, parsed by Gson; only getters exist, and an
 * absent key leaves 0.
 */
package com.brarino.ren.data.bean.flow;

import com.google.gson.annotations.SerializedName;

/**
 * Description: 待结算金额 可提现金额
 */
public class FundBalance {
    
    @SerializedName("available_amount")
    private int availableAmount;
    @SerializedName("pending_amount")
    private int pendingAmount;
    
    public int getAvailableAmount() { return availableAmount; }
    
    public int getPendingAmount() { return pendingAmount; }
}
