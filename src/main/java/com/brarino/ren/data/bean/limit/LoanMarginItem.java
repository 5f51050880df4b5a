/*
 * Models one margin transaction row mapped by Gson. The type code picks the badge, color and
 * label: "0" means a payment, and any other value, null included, falls to the withdrawal variant.
 * The status code picks the completion text, with only "0" counting as not completed.
 */
package com.brarino.ren.data.bean.limit;

import android.graphics.Color;

import com.brarino.ren.R;

import com.google.gson.annotations.SerializedName;

public class LoanMarginItem {

    /**
     * Package-private code tables; only this class compares against them.
     */
    interface Status{
        String NOT_COMPLETED = "0";
        String COMPLETED = "1";
    }
    interface Type{
        String RECHARGE = "0";
        String FREE = "1";
    }

    @SerializedName("id")
    private String id;
    @SerializedName("ocid")
    private String loanRecordId;
    @SerializedName("money")
    private String money;
    private String status;
    @SerializedName("time")
    private String time;
    @SerializedName("type")
    private String type;
    @SerializedName("paytype")
    private String payType;

    public String getId() {
        return id;
    }

    public String getLoanRecordId() {
        return loanRecordId;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Only type "0" gets the add badge; every other value, null included, gets the subtract badge.
     */
    public int getItemBadge() {
        int badge = R.drawable.ic_loan_record_subtract_badge;
        if(Type.RECHARGE.equals(type)){
            badge = R.drawable.ic_loan_record_add_badge;
        }
        return badge;
    }

    /**
     * Payments show red "#F35B5B"; all other types show green "#17A700".
     */
    public int getStatusColor() {
        int color = Color.parseColor("#17A700");
        if(Type.RECHARGE.equals(type)){
            color = Color.parseColor("#F35B5B");
        }
        return color;
    }

    public String getTypeMsg() {
        String typeMsg = "提取保证金";
        if(Type.RECHARGE.equals(type)){
            typeMsg = "缴纳保证金";
        }
        return typeMsg;
    }

    /**
     * Only "0" reads as "未完成"; any other status, including null or an unknown code, shows "已完成".
     */
    public String getStatusMsg() {
        String statusMsg = "已完成";
        if(Status.NOT_COMPLETED.equals(status)){
            statusMsg = "未完成";
        }
        return statusMsg;
    }

    /**
     * Uses the same test as getStatusMsg, so a row flagged as failed always shows "未完成".
     */
    public boolean isFailedStatus() {
        return Status.NOT_COMPLETED.equals(status);
    }
}
