/*
 * Represents one store order row from the server, with every value, counts and amounts included,
 * kept as a string. getOrderStatusMsg maps order_status to a Chinese label, and getFixPicPath
 * replaces the product picture with a bundled drawable for some order types. isGoodsOrder,
 * isSelfHelp and isSuitableSend answer yes-or-no checks on order_type, logistics_type and
 * order_status. The String switches throw NullPointerException when their field is null, while the
 * equals checks return false.
 */
package com.brarino.ren.data.bean.shop.order;

import com.brarino.ren.R;

import com.google.gson.annotations.SerializedName;

public class OrderStoreOrderItem {

    /**
     * Statuses are matched as strings, so "-3" and "-4" are compared as text, never as numbers.
     */
    private static final String STATUS_WAIT_PAY = "0";
    private static final String STATUS_WAIT_SEND = "1";
    private static final String STATUS_WAIT_RECEIVE = "2";
    private static final String STATUS_HAS_SUCCESS = "3";
    private static final String STATUS_HAS_REFUND = "-3";
    private static final String STATUS_HAS_CLOSE = "-4";

    /**
     * Only logistics_type "1" counts as self pickup; any other value, null included, makes
     * isSelfHelp false.
     */
    private static final String LOGISTICS_SELF_HELP = "1";

    @SerializedName("buy_num")
    private String buyNum;

    @SerializedName("id")
    private String id;

    @SerializedName("logistics_type")
    private String logisticsType;

    @SerializedName("member_name")
    private String memberName;

    @SerializedName("order_amount_total")
    private String orderAmountTotal;

    @SerializedName("order_no")
    private String orderNo;

    @SerializedName("order_status")
    private String orderStatus;

    @SerializedName("order_type")
    private String orderType;

    @SerializedName("pay_time")
    private String payTime;

    @SerializedName("pic_path")
    private String picPath;

    @SerializedName("product_amount_total")
    private String productAmountTotal;

    @SerializedName("uid")
    private String uid;

    public String getBuyNum() {
        return buyNum;
    }

    /**
     * Returns Object because the result is either an Integer drawable resource id or the picPath
     * string, so the image loader must accept both. orderType "3" gives
     * R.drawable.img_order_second_kill, while "1" gives picPath, which may be null. A null
     * orderType throws NullPointerException at the switch.
     */
    public Object getFixPicPath() {
        Object fixPicPath;
        switch (orderType) {
            case "2":
                fixPicPath = R.drawable.img_order_welfare;
                break;
            case "3":
                fixPicPath = R.drawable.img_order_second_kill;
                break;
            case "4":
                fixPicPath = R.drawable.img_order_verification;
                break;
            case "5":
                fixPicPath = R.drawable.img_order_rechange;
                break;
            default:
                fixPicPath = picPath;
        }
        return fixPicPath;
    }

    public String getId() {
        return id;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getOrderAmountTotal() {
        return orderAmountTotal;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Unknown codes get the default label 异常状态, while a null orderStatus throws
     * NullPointerException at the switch. For example, "-3" gives 已退款 and "5" gives the default.
     */
    public String getOrderStatusMsg() {
        String statusMsg;
        switch (orderStatus) {
            case STATUS_WAIT_PAY:
                statusMsg = "待付款";
                break;

            case STATUS_WAIT_SEND:
                statusMsg = "待发货";
                break;

            case STATUS_WAIT_RECEIVE:
                statusMsg = "待收货";
                break;

            case STATUS_HAS_SUCCESS:
                statusMsg = "已完成";
                break;

            case STATUS_HAS_REFUND:
                statusMsg = "已退款";
                break;

            case STATUS_HAS_CLOSE:
                statusMsg = "已关闭";
                break;

            default:
                statusMsg = "异常状态";
        }
        return statusMsg;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getProductAmountTotal() {
        return productAmountTotal;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Types "1" and "6" count as goods orders, and calling equals on the literal makes a null
     * orderType give false.
     */
    public boolean isGoodsOrder() {
        return "1".equals(orderType) || "6".equals(orderType);
    }

    public boolean isSelfHelp() {
        return LOGISTICS_SELF_HELP.equals(logisticsType);
    }

    /**
     * Only goods orders waiting to be sent qualify; for example, status "1" with type "2" returns
     * false. Null fields give false.
     */
    public boolean isSuitableSend() {
        return STATUS_WAIT_SEND.equals(orderStatus) && ("1".equals(orderType) || "6".equals(orderType));
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setOrderAmountTotal(String orderAmountTotal) {
        this.orderAmountTotal = orderAmountTotal;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setProductAmountTotal(String productAmountTotal) {
        this.productAmountTotal = productAmountTotal;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
