/*
 * One day's group in the income list. Gson fills the day's commission, product total, received
 * count and date along with that day's IncomeOrderItem rows. It reports ITEM_TITLE so the adapter
 * draws it as the header above those rows, and setters let the same data be built in code.
 */
package com.brarino.ren.data.bean.income;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 每日流水
 */
public class IncomeOrderList implements IncomeOrderType {

    @SerializedName("retail_commission_amount")
    private String retailCommissionAmount;
    @SerializedName("product_amount_total")
    private String productAmountTotal;
    @SerializedName("receive_nums")
    private String receiveNums;
    @SerializedName("created_date")
    private String createdDate;
    /**
     * This day's transaction rows; the list is null when "order_data" is absent.
     */
    @SerializedName("order_data")
    private List<IncomeOrderItem> orderData;

    public String getCreatedDate() {
        return createdDate;
    }
    /**
     * Returns the placeholder "00-00-00" for a null or empty date and the date unchanged
     * otherwise; getCreatedDate() still returns the raw value, null included.
     */
    public String getCreatedDateMsg(){
        if(TextUtils.isEmpty(createdDate)){
            return  "00-00-00";
        }
        return  createdDate;
    }

    public List<IncomeOrderItem> getOrderData() {
        return orderData;
    }

    public String getProductAmountTotal() {
        return productAmountTotal;
    }

    public String getReceiveNums() {
        return receiveNums;
    }

    public String getRetailCommissionAmount() {
        return retailCommissionAmount;
    }

    @Override
    public int getItemType() {
        return ITEM_TITLE;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setOrderData(List<IncomeOrderItem> orderData) {
        this.orderData = orderData;
    }

    public void setProductAmountTotal(String productAmountTotal) {
        this.productAmountTotal = productAmountTotal;
    }

    public void setReceiveNums(String receiveNums) {
        this.receiveNums = receiveNums;
    }

    public void setRetailCommissionAmount(String retailCommissionAmount) {
        this.retailCommissionAmount = retailCommissionAmount;
    }
}
