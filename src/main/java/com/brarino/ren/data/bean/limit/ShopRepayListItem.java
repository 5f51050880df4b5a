/*
 * Models one shop account transaction row that Gson fills from JSON. The setters let code build or
 * adjust rows as well. getOrderTypeMsg turns the type code into a Chinese label. Other fields are
 * handed back as received.
 */
package com.brarino.ren.data.bean.limit;

import com.google.gson.annotations.SerializedName;

public class ShopRepayListItem {
    @SerializedName("oid")
    private String orderId;
    /**
     *   订单类型:<br>
     *   充值 ： 1 <br>
     *   提佣金:2 <br>
     *   评分奖励:3 <br>
     *   还款:4 <br>
     *   扣费:5 <br>
     *   获得佣金:6 <br>
     *   会员费用:7 <br>
     * */
    @SerializedName("type")
    private String orderType;
    /**
     * Maps the JSON "time" key.
     */
    @SerializedName("time")
    private String createTime;
    @SerializedName("money")
    private String orderMoney;
    @SerializedName("status")
    private String status;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderTypeMsg() {
        String orderTypeMsg = "异常状态";
        // The switch throws NullPointerException if orderType is null. Codes outside "1" to "7"
        // keep "异常状态". Example: "4" gives "现金还款".
        switch (orderType){
            case "1":orderTypeMsg = "充值";break;
            case "2":orderTypeMsg = "提现佣金";break;
            case "3":orderTypeMsg = "评分奖励";break;
            case "4":orderTypeMsg = "现金还款";break;
            case "5":orderTypeMsg = "扣费";break;
            case "6":orderTypeMsg = "获得佣金";break;
            case "7":orderTypeMsg = "会员费用";break;
        }
        return orderTypeMsg;
    }

    /**
     * Setters let code build rows without JSON; nothing here validates the values.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
