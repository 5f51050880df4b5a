/*
 * Carries four order counts that Gson maps from deliver_num, delivered_num, pay_num and total_num.
 * They stay as the received strings, so callers must parse them and handle null when a key is
 * absent. toString lists them starting with the total, which is not the field order.
 */
package com.brarino.ren.data.bean.store;

import com.google.gson.annotations.SerializedName;

public class OrderStoreOrderNum {

    /**
     * Null until Gson or setDeliverNum fills it, because no default is applied here, unlike the
     * StoreStoreCensus getters.
     */
    @SerializedName("deliver_num")
    private String deliverNum;
    @SerializedName("delivered_num")
    private String deliveredNum;
    @SerializedName("pay_num")
    private String payNum;
    @SerializedName("total_num")
    private String totalNum;

    public String getDeliverNum() {
        return deliverNum;
    }

    public String getDeliveredNum() {
        return deliveredNum;
    }

    public String getPayNum() {
        return payNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setDeliverNum(String deliverNum) {
        this.deliverNum = deliverNum;
    }

    public void setDeliveredNum(String deliveredNum) {
        this.deliveredNum = deliveredNum;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public String toString() {
        return "OrderStoreOrderNum{" +
                "totalNum=" + totalNum +
                ", payNum=" + payNum +
                ", deliverNum=" + deliverNum +
                ", deliveredNum=" + deliveredNum +
                '}';
    }
}
