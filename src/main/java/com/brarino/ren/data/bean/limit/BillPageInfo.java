/*
 * Holds the billing-page response mapped by Gson: the previous bill item plus the next bill's
 * income and date as strings. The two term methods build "(start-end)" labels from these, each
 * reformatting its dates through DateUtils with the pattern yyyy-MM-dd. getBillDateTerm spans the
 * previous bill's own period. getFutureBillDateTerm spans from that bill's current date to
 * nextBillDate.
 */
package com.brarino.ren.data.bean.limit;

import com.aldetor.common.util.DateUtils;
import com.brarino.ren.data.bean.bill.BillItem;

import com.google.gson.annotations.SerializedName;

public class BillPageInfo {
    @SerializedName("lastbillinfo")
    private BillItem lastBillInfo;

    @SerializedName("nextbillincome")
    private String nextBillIncome;

    @SerializedName("nextbilldate")
    private String nextBillDate;

    public String getBillDateTerm(){

        // With no previous bill there is no period to show, so callers get an empty string instead
        // of a bracketed pair.
        if (lastBillInfo == null) return "";

        String currentDateFormatString = DateUtils.formatStringWithPattern(lastBillInfo.getLastDate(),"yyyy-MM-dd")
                ,nextDateFormatString = DateUtils.formatStringWithPattern(lastBillInfo.getCurrentDate(),"yyyy-MM-dd");

        return new StringBuilder("(")
                .append(currentDateFormatString)
                .append("-")
                .append(nextDateFormatString)
                .append(")")
                .toString();
    }

    public String getFutureBillDateTerm(){
        // Stays "-" when lastBillInfo is null, so the label reads "(--" followed by the formatted
        // next date and ")".
        String currentDateFormatString = "-";
        if (lastBillInfo != null){
            currentDateFormatString = DateUtils.formatStringWithPattern(lastBillInfo.getCurrentDate(),"yyyy-MM-dd");
        }
        // The end date comes from this bean's own nextbilldate field, not from the bill item, so
        // it is formatted even when lastBillInfo is missing.
        String nextDateFormatString = DateUtils.formatStringWithPattern(nextBillDate,"yyyy-MM-dd");
        return new StringBuilder("(")
                .append(currentDateFormatString)
                .append("-")
                .append(nextDateFormatString)
                .append(")")
                .toString();
    }

    public BillItem getLastBillInfo() {
        return lastBillInfo;
    }

    public String getNextBillDate() {
        return nextBillDate;
    }

    public String getNextBillIncome() {
        return nextBillIncome;
    }
}
