/*
 * Describes a single alliance order as parsed by Gson from JSON and turns its coded fields into
 * display text. Raw values stay as strings behind getters; isGoodsOrder and isReceiveEmpty give
 * yes/no checks, while the *Msg methods map order type, status, payment channel and delivery type
 * codes to Chinese labels with a fallback for unknown codes. Those mapping methods switch directly
 * on their field, so that field must be present in the parsed JSON.
 */
package com.brarino.ren.data.bean.alliance;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 商盟订单详情
 *
 */
public class BusUnionOrderDetail {

    @SerializedName("pic_path")
    private String picPath;

    @SerializedName("order_type")
    private String orderType;

    @SerializedName("title")
    private String title;

    @SerializedName("price")
    private String price;

    @SerializedName("buy_num")
    private String buyNum;

    @SerializedName("discount_amount")
    private String discountAmount;

    @SerializedName("retail_commission_people")
    private String retailCommissionPeople;

    @SerializedName("head_portrait")
    private String headPortrait;

    @SerializedName("pay_channel")
    private String payChannel;

    @SerializedName("logistics_type")
    private String logisticsType;

    @SerializedName("status")
    private String status;

    @SerializedName("order_no")
    private String orderNo;

    @SerializedName("retail_commission_amount")
    private String retailCommissionAmount;

    @SerializedName("product_amount_total")
    private String productAmountTotal;

    @SerializedName("member_name")
    private String memberName;

    @SerializedName("not_preferential_amount")
    private String notPreferentialAmount;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("order_amount_total")
    private String orderAmountTotal;


    @SerializedName("balance_fee")
    private String balanceFee;

    @SerializedName("logistics_fee")
    private String logisticsFee;

    /**
     * The JSON keys are spelled recieve_*, which Gson must match exactly; the Java names can be
     * renamed freely but the annotation strings cannot, or these fields stay null.
     */
    @SerializedName("recieve_name")
    private String receiveName;

    @SerializedName("recieve_phone")
    private String receivePhone;

    @SerializedName("recieve_address")
    private String receiveAddress;

    @SerializedName("order_status")
    private String orderStatus;


    /**
     * 是否是商品订单
     *
     * @return 是 true ，否 false
     */
    public boolean isGoodsOrder() {
        // The string literals call equals, which keeps this null-safe: a missing orderType yields
        // false. Types 1 and 6 count as goods orders, matching the mall and alliance labels in
        // getOrderTypeMsg.
        return "1".equals(orderType) || "6".equals(orderType);
    }

    /**
     * 获取按配送方式区分的订单说明
     *
     * @return 订单说明
     */
    public String getLogisticsMsg() {
        String msg;
        // Switching on a null String throws NullPointerException, so logisticsType must be set.
        // Any code other than 1 or 2, e.g. "3", falls to the generic alliance-order note, whereas
        // getLogisticsTypeMsg labels the same input as an abnormal state.
        switch (logisticsType) {
            case "1":
                msg = "买家到店自取订单";
                break;
            case "2":
                msg = "卖家快递配送订单";
                break;
            default:
                msg = "商盟订单";
        }
        return msg;
    }

    /**
     * 是否未填写收货人姓名或电话
     *
     * @return true 是，否 false
     */
    public boolean isReceiveEmpty() {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing or blank name or phone
        // makes this true; the address is not checked.
        return TextUtils.isEmpty(receiveName) || TextUtils.isEmpty(receivePhone);
    }

    public String getBalanceFee() {
        return balanceFee;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getLogisticsFee() {
        return logisticsFee;
    }

    public String getLogisticsType() {
        return logisticsType;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getNotPreferentialAmount() {
        return notPreferentialAmount;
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

    public String getOrderType() {
        return orderType;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getPrice() {
        return price;
    }

    public String getProductAmountTotal() {
        return productAmountTotal;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getRetailCommissionAmount() {
        return retailCommissionAmount;
    }

    public String getRetailCommissionPeople() {
        return retailCommissionPeople;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 获取订单状态
     *
     * @return 对应的订单状态
     */
    public String getOrderStatusMsg() {
        String msg;
        // orderStatus must be non-null, as with the other switches here. Codes 0 to 5 run from
        // unpaid through refunded; codes -1 to -4 cover return and cancel states, and case order
        // does not matter. Anything else, such as "" or "6", returns the abnormal-state label.
        switch (orderStatus) {
            case "0":
                msg = "未付款";
                break;
            case "1":
                msg = "已付款";
                break;
            case "2":
                msg = "已发货";
                break;
            case "3":
                msg = "已签收";
                break;
            case "4":
                msg = "已完成";
                break;
            case "5":
                msg = "已退款";
                break;
            case "-1":
                msg = "退货申请";
                break;
            case "-4":
                msg = "取消交易";
                break;
            case "-2":
                msg = "退货中";
                break;
            case "-3":
                msg = "已退货";
                break;
            default:
                msg = "异常状态";
                break;
        }
        return msg;
    }

    /**
     * 获取订单类型
     *
     * @return 对应的订单类型
     */
    public String getOrderTypeMsg() {
        String msg;
        // Codes 1 to 6 each get a label, and 1 and 6 are the two that isGoodsOrder accepts. An
        // unknown code yields the abnormal-type label, and a null orderType throws.
        switch (orderType) {
            case "1":
                msg = "商城订单";
                break;
            case "2":
                msg = "优惠券买单";
                break;
            case "3":
                msg = "活动线上";
                break;
            case "4":
                msg = "到店核销";
                break;
            case "5":
                msg = "余额充值";
                break;
            case "6":
                msg = "商盟订单";
                break;
            default:
                msg = "异常类型";
                break;
        }
        return msg;
    }

    /**
     * 获取支付方式
     *
     * @return 对应的支付方式
     */
    public String getPayChannelMsg() {
        String msg;
        // Maps 0, 1 and 2 to balance, WeChat and Alipay; any other channel text returns the
        // abnormal-state label, and a null payChannel throws.
        switch (payChannel) {
            case "0":
                msg = "余额";
                break;
            case "1":
                msg = "微信";
                break;
            case "2":
                msg = "支付宝";
                break;
            default:
                msg = "异常状态";
                break;
        }
        return msg;
    }

    /**
     * 获取配送方式
     *
     * @return 对应配送方式
     */
    public String getLogisticsTypeMsg() {
        String msg;
        // Gives the short delivery label for codes 1 and 2, unlike getLogisticsMsg, which returns
        // a longer phrase; other codes give the abnormal-state label.
        switch (logisticsType) {
            case "1":
                msg = "到店自取";
                break;
            case "2":
                msg = "快递配送";
                break;
            default:
                msg = "异常状态";
                break;
        }
        return msg;
    }
}
