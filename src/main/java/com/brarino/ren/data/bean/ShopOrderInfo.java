/*
 * Holds one shop order decoded by Gson, with each field bound to its server key through
 * @SerializedName. Most getters return the stored values as they are. A few derive display data:
 * getGoodsPic takes the first entry of the comma-joined photo string, getLogisticsMsg turns the
 * delivery code into a label, isSellerLogistics compares the seller text with Operation.SELLER,
 * and getStatusAndNewStatusMsg picks a text table by status and looks up newStatus in it. Setters
 * let the id, confirm text, express code and newStatus change after decoding.
 */
package com.brarino.ren.data.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ShopOrderInfo {

    public interface Id {
        String SECURED = "-1";
    }

    /**
     * Values the status field (JSON ystatus) takes; getStatusAndNewStatusMsg tests status == 1,
     * which is the same value as SUCCESSED.
     */
    public interface Status {
        int FAILED = -1;
        int SUCCESSED = 1;
        int EXPIRED = 5;       // 订单过期
    }

    /**
     * 订单的进行状态
     */
    public interface NewStatus {
        /**
         * The codes stored in newStatus run from 1 to 5, and newStatus is the key passed to the
         * status text lookups.
         */
        int NOT_SHIPPED = 1;        // 未发货
        int UNRECEIVED = 2;         // 未收货
        int REFUND = 3;             // 已退款
        int NOT_SCORED = 4;         // 未评分
        int COMPLETED = 5;          // 已完成
    }

    /**
     * isSellerLogistics compares sellerConfirm with this exact text, so only an identical string
     * counts as seller delivery.
     */
    public interface Operation {
        String SELLER = "卖家送货";
    }

    @SerializedName("oid")
    private String orderId;     // order id
    @SerializedName("pinfo")
    private String goodsName;
    @SerializedName("price")
    private String price;
    @SerializedName("amount")
    private String amount;
    @SerializedName("total")
    private String total;

    /**
     * Chooses the text table in getStatusAndNewStatusMsg: 1 selects TransactionStatus, and any
     * other value selects OrderStatus.
     */
    @SerializedName("ystatus")
    private int status;             // 1 成功, -1 失败, 5 过期
    @SerializedName("createtime")
    private String createTime;

    @SerializedName("shop")
    private String shopName;        // shop name
    @SerializedName("shopLogo")
    private String shopLogo;

    /**
     * Only 0 maps to the self-pickup label in getLogisticsMsg; every nonzero value, including
     * negatives, gives the seller-delivery label.
     */
    @SerializedName("delivery")
    private int logistics;      // 0 买家自取, 其他 卖家送货
    @SerializedName("buyername")
    private String receiverName;
    @SerializedName("buyermobile")
    private String receiverPhone;
    @SerializedName("buyeraddress")
    private String receiverAddress;

    @SerializedName("buyconfirmtime")
    private String buyerConfirmTime;
    @SerializedName("buyconfirm")
    private String buyerConfirm;    // 是否确认交易

    @SerializedName("sellconfirmtime")
    private String sellConfirmTime;
    /**
     * Holds text rather than a flag; isSellerLogistics is true only when this equals
     * Operation.SELLER exactly.
     */
    @SerializedName("sellconfirm")
    private String sellerConfirm;   // 是否为卖家送货

    @SerializedName("expresscode")
    private String logisticsCode;   // 快递编号
    @SerializedName("expressname")
    private String logisticsName;   // 快递名字

    @SerializedName("comment")
    private String comment;

    @SerializedName("newstatus")
    private int newStatus;
    /**
     * One string of comma-separated picture entries, e.g. a.jpg,b.jpg; getGoodsPic reads the first
     * entry and getGoodsPics returns the whole string.
     */
    @SerializedName("pphoto")
    private String goodsPics;       // wrapped by `pic,pic`,

    @SerializedName("pid")
    private String goodsId;

    /**
     * Read from the JSON keys phone and buy, which are separate from the buyer-prefixed keys
     * behind the receiver fields.
     */
    @SerializedName("phone")
    private String transferMemberPhone;
    @SerializedName("buy")
    private String transferMemberName;

    public String getAmount() {
        return amount;
    }

    public String getBuyerConfirm() {
        return buyerConfirm;
    }

    public String getBuyerConfirmTime() {
        return buyerConfirmTime;
    }

    public String getComment() {
        return comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * Returns null for a null or empty string and otherwise the text before the first comma, e.g.
     * a.jpg,b.jpg gives a.jpg. A string with no comma comes back whole, and a leading comma as in
     * ,b.jpg gives an empty string.
     */
    public String getGoodsPic() {
        if (TextUtils.isEmpty(goodsPics)) return null;
        return goodsPics.split(",")[0];
    }

    public String getGoodsPics() {
        return goodsPics;
    }

    public int getLogistics() {
        return logistics;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    /**
     * Derives the label from logistics alone: 0 gives the self-pickup text, and any other value
     * gives the seller-delivery text, which equals Operation.SELLER.
     */
    public String getLogisticsMsg() {
        return logistics == 0 ? "买家自取" : "卖家送货";
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public int getNewStatus() {
        return newStatus;
    }

    /**
     * Replaces the progress code on this object, which changes what getStatusAndNewStatusMsg
     * returns afterwards.
     */
    public void setNewStatus(int newStatus) {
        this.newStatus = newStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPrice() {
        return price;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getSellConfirmTime() {
        return sellConfirmTime;
    }

    public String getSellerConfirm() {
        return sellerConfirm;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Both branches look up the same newStatus code, and only status decides the table. For
     * example, status 1 with newStatus 5 goes to TransactionStatus, while status 5 with newStatus
     * 5 goes to OrderStatus.
     */
    public String getStatusAndNewStatusMsg() {
        return status == 1 ? TransactionStatus.getStatusText(newStatus) : OrderStatus.getStatusText(newStatus);
    }

    public String getTotal() {
        return total;
    }

    public String getTransferMemberName() {
        return transferMemberName;
    }

    public String getTransferMemberPhone() {
        return transferMemberPhone;
    }

    /**
     * The constant is the receiver of equals, so a null sellerConfirm returns false instead of
     * throwing.
     */
    public boolean isSellerLogistics() {
        return Operation.SELLER.equals(sellerConfirm);
    }

    public void setBuyerConfirm(String buyerConfirm) {
        this.buyerConfirm = buyerConfirm;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Changing this value changes the result of isSellerLogistics, which compares it with
     * Operation.SELLER.
     */
    public void setSellerConfirm(String sellerConfirm) {
        this.sellerConfirm = sellerConfirm;
    }
}
