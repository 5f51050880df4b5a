/*
 * Holds one shop order as the server sends it, filled by Gson through the SerializedName keys,
 * with each value kept as a String. Beyond plain getters and setters, it turns coded fields into
 * yes/no checks and Chinese display labels. The boolean checks compare a constant against the
 * field, so a missing value reads as false. The label getters switch on the field directly and
 * need it to be non-null. The goods list holds the order lines, and a screen that shows one item
 * uses its first entry.
 */
package com.brarino.ren.data.bean.shop.order;

import android.text.TextUtils;

import com.brarino.ren.data.bean.flow.StoreOrderInfoOrderGoods;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is text, including amounts and counts, so nothing here does arithmetic and callers
 * must parse numbers themselves.
 */
public class StoreOrderInfo {
    /**
     * Each constant is compared as constant.equals(field), so a null field gives false instead of
     * throwing.
     */
    private static final String LOGISTICS_SELF_HELP = "1";// 物流方式：1 到店自提
    private static final String STATUS_WAIT_PAY = "0";// 0：待付款
    private static final String STATUS_WAIT_SEND = "1";// 1：待发货
    /**
     * A value of "0" means no after-sale was started; hasAfterSaleBehaviour tests for anything
     * else.
     */
    private static final String AFTER_DEFAULT = "0";// 售后默认状态

    /**
     * Gson matches the JSON key in the annotation, not the Java name, so a field can be renamed
     * freely but the annotation value must match the server.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("sid")
    private String sid;
    @SerializedName("uid")
    private String uid;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("head_portrait")
    private String headPortrait;
    @SerializedName("promoter_name")
    private String promoterName;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("pay_time")
    private String payTime;
    @SerializedName("pic_path")
    private String picPath;

    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("product_count")
    private String productCount;
    @SerializedName("coupon_id")
    private String couponId;
    @SerializedName("logistics_fee")
    private String logisticsFee;
    /**
     * This amount, the discount and the order total stay as server strings; format or parse them
     * before doing any math.
     */
    @SerializedName("product_amount_total")
    private String productAmountTotal;
    @SerializedName("discount_amount")
    private String discountAmount;
    @SerializedName("order_amount_total")
    private String orderAmountTotal;
    @SerializedName("promoter_money")
    private String promoterMoney;
    /**
     * This field has no getter and is read only through getOrderTypeMsg and
     * isNotSuitableLogistics.
     */
    @SerializedName("order_type")
    private String orderType;// 1：商城订单 2：优惠券买单 3：活动线上 4：到店核销 5：余额充值 6：商盟订单
    @SerializedName("order_status")
    private String orderStatus;// 0：待付款 1：待发货 2：已发货（待收货） 3：已签收 4：已完成 5：已退款 -1：退货申请 -2：退货中 -3：已退货 -4：已关闭/取消交易
    /**
     * The codes that getAfterStatusMsg knows are 0, 1, -1, 2 and 200; any other value gets the
     * error label.
     */
    @SerializedName("after_status")
    private String afterStatus;// 售后状态 0:未发起售后
    @SerializedName("logistics_type")
    private String logisticsType;// 物流方式：1 到店自提 2 快递配送
    @SerializedName("pay_channel")
    private String payChannel;// 0：余额 1：微信 2：支付宝

    /**
     * This field and postSn must both be non-empty before isAddedLogistics reports that tracking
     * was entered.
     */
    @SerializedName("post_code")
    private String postCode;
    @SerializedName("post_sn")
    private String postSn;

    // 收货信息
    @SerializedName("consignee_phone")
    private String receivePhone;
    /**
     * This field and the phone decide isReceiveEmpty; the address and street number are not
     * checked.
     */
    @SerializedName("consignee_name")
    private String receiveName;
    @SerializedName("consignee_address")
    private String receiveAddress;
    @SerializedName("consignee_street_no")
    private String receiveStreetNo;

    // 商品列表
    @SerializedName("order_goods")
    private List<StoreOrderInfoOrderGoods> orderGoods;

    public String getId() {
        return id;
    }

    public String getSid() {
        return sid;
    }

    public String getUid() {
        return uid;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getPromoterName() {
        return promoterName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProductCount() {
        return productCount;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getLogisticsFee() {
        return logisticsFee;
    }

    public String getProductAmountTotal() {
        return productAmountTotal;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getOrderAmountTotal() {
        return orderAmountTotal;
    }

    public String getPromoterMoney() {
        return promoterMoney;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getLogisticsType() {
        return logisticsType;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getPostSn() {
        return postSn;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveStreetNo() {
        return receiveStreetNo;
    }

    /**
     * This is null when the JSON has no order_goods key, so use getSingleOrderGoods or check for
     * null first.
     */
    public List<StoreOrderInfoOrderGoods> getOrderGoods() {
        return orderGoods;
    }

    /**
     * A null or unknown status returns false, not an error.
     */
    public boolean isWaitPay() {
        return STATUS_WAIT_PAY.equals(orderStatus);
    }

    /**
     * Only "1" (pickup in store) returns true; "2" (courier) and null both return false.
     */
    public boolean isSelfHelp() {
        return LOGISTICS_SELF_HELP.equals(logisticsType);
    }

    public boolean isWaitSend() {
        return STATUS_WAIT_SEND.equals(orderStatus);
    }

    /**
     * Order types 2 to 5 give true. For example, "4" gives true, while "1", "6" and null give
     * false, because every literal.equals(null) is false.
     */
    public boolean isNotSuitableLogistics() {
        // 2 优惠券 3 活动线上 4到店核销 5 余额充值
        return "2".equals(orderType) || "3".equals(orderType) || "4".equals(orderType) || "5".equals(orderType);
    }

    /**
     * 是否添加了物流信息
     */
    public boolean isAddedLogistics() {
        // TextUtils.isEmpty treats null and "" the same way, so a set postCode with postSn ""
        // still returns false.
        return !TextUtils.isEmpty(postCode) && !TextUtils.isEmpty(postSn);
    }

    /**
     * Only the first line is returned and any others are ignored; the result is null when the list
     * is null or empty.
     */
    public StoreOrderInfoOrderGoods getSingleOrderGoods() {
        if (orderGoods != null && orderGoods.size() > 0) {
            return orderGoods.get(0);
        }
        return null;
    }

    /**
     * A null status counts as having after-sale activity. For example, "0" gives false, while null
     * and "-1" (cancelled) both give true.
     */
    public boolean hasAfterSaleBehaviour() {
        return !AFTER_DEFAULT.equals(afterStatus);
    }

    /**
     * The setters assign values with no checks, so codes set here must use the same strings the
     * helpers compare against.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setPromoterName(String promoterName) {
        this.promoterName = promoterName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setLogisticsFee(String logisticsFee) {
        this.logisticsFee = logisticsFee;
    }

    public void setProductAmountTotal(String productAmountTotal) {
        this.productAmountTotal = productAmountTotal;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setOrderAmountTotal(String orderAmountTotal) {
        this.orderAmountTotal = orderAmountTotal;
    }

    public void setPromoterMoney(String promoterMoney) {
        this.promoterMoney = promoterMoney;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setLogisticsType(String logisticsType) {
        this.logisticsType = logisticsType;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setPostSn(String postSn) {
        this.postSn = postSn;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiveStreetNo(String receiveStreetNo) {
        this.receiveStreetNo = receiveStreetNo;
    }

    public void setOrderGoods(List<StoreOrderInfoOrderGoods> orderGoods) {
        this.orderGoods = orderGoods;
    }

    /**
     * Returns true if either the name or the phone is null or "". For example, name "x" with a
     * null phone gives true.
     */
    public boolean isReceiveEmpty() {
        return TextUtils.isEmpty(receiveName) || TextUtils.isEmpty(receivePhone);
    }

    public String getOrderTypeMsg() {
        // A switch on a null String throws NullPointerException, so orderType must be set. Any
        // code outside 1 to 6 returns the error-type label.
        switch (orderType) {
            case "1":
                return "商城订单";
            case "2":
                return "优惠券买单";
            case "3":
                return "活动线上";
            case "4":
                return "到店核销";
            case "5":
                return "余额充值";
            case "6":
                return "商盟订单";
            default:
                return "异常类型";
        }
    }

    public String getOrderStatusMsg() {
        // Negative codes run through the return and close flow. A null status throws here, while
        // isWaitPay and isWaitSend return false for it.
        switch (orderStatus) {
            case "0":
                return "待付款";
            case "1":
                return "待发货";
            case "2":
                return "已发货/待收货";
            case "3":
                return "已签收";
            case "4":
                return "已完成";
            case "5":
                return "已退款";
            case "-1":
                return "退货申请";
            case "-2":
                return "退货中";
            case "-3":
                return "已退货";
            case "-4":
                return "已关闭/取消交易";
            default:
                return "异常状态";
        }
    }

    public String getLogisticsTypeMsg() {
        // Code "1" is the same self-pickup value as LOGISTICS_SELF_HELP. A null value throws, and
        // unknown codes get the error label.
        switch (logisticsType) {
            case "1":
                return "到店自取";
            case "2":
                return "快递配送";
            default:
                return "异常状态";
        }
    }

    public String getPayChannelMsg() {
        // The codes are 0 for balance, 1 for WeChat and 2 for Alipay. A null value throws, and
        // anything else gets the error label.
        switch (payChannel) {
            case "0":
                return "余额";
            case "1":
                return "微信";
            case "2":
                return "支付宝";
            default:
                return "异常状态";
        }
    }

    public String getAfterStatusMsg() {
        // Finished is "200", not a small number, so adding a new code needs a new case. A null
        // afterStatus throws here, while hasAfterSaleBehaviour returns true for it.
        switch (afterStatus) {
            case "0":
                return "未发起售后";
            case "1":
                return "申请售后";
            case "-1":
                return "售后已取消";
            case "2":
                return "处理中";
            case "200":
                return "处理完毕";
            default:
                return "异常状态";
        }
    }

    /**
     * picPath is a plain value with no helper logic.
     */
    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    /**
     * This setter changes the result of both hasAfterSaleBehaviour and getAfterStatusMsg.
     */
    public void setAfterStatus(String afterStatus) {
        this.afterStatus = afterStatus;
    }

    public String getAfterStatus() {
        return afterStatus;
    }
}
