/*
 * Models one sub-account bill row from JSON. Its display fields titleMsg, prefix and textColor are
 * not filled by the mapping; createOrderInfo computes them. Callers must first call bindUid with
 * the viewing user's id, because isSeller compares that uid with sellerId. So the order is
 * bindUid, then createOrderInfo, then the display getters, which return null before that.
 */
package com.brarino.ren.data.bean.limit;

import com.google.gson.annotations.SerializedName;

/**
 *   boss 子账户账单
 * */
public class SubAccountBillItem {
    /**
     * isNotErrorStatus treats "3" as the error code, while getStatusMsg labels the same code
     * "异地待审核".
     */
    public static final String STATUS_ERROR = "3";
    @SerializedName("yid")
    private String id;
    @SerializedName("yotype")
    private String orderType;
    @SerializedName("yototal")
    private String orderTotal;
    @SerializedName("yocreatetime")
    private String createTime;
    @SerializedName("yobuyerid")
    private String buyerId;
    @SerializedName("yosellerid")
    private String sellerId;
    @SerializedName("ystatus")
    private String status;

    private String uid;
    // 订单信息显示文字配置
    private String titleMsg,textColor,prefix;

    /**
     * Returns this for chaining, e.g. item.bindUid(uid).createOrderInfo().
     */
    public SubAccountBillItem bindUid(String uid){
        this.uid = uid;
        return this;
    }

    public void createOrderInfo(){
        // Switching on a null orderType throws NullPointerException. Types "6" and "16" take the
        // sign from isSeller: as seller the row is income with "+" and teal, otherwise expense
        // with "-" and red.
        switch(orderType) {
            case "6" :
                if (isSeller()){
                    this.titleMsg = "出售商品" + getStatusMsg();
                    this.prefix = "+";
                    this.textColor = "#2CACBB";
                }else{
                    this.titleMsg = "购买商品" + getStatusMsg();
                    this.prefix = "-";
                    this.textColor = "#DD594d";
                }
                break;
            case "16":
                if (isSeller()){
                    this.titleMsg = "BOSS卖收入" + getStatusMsg();
                    this.prefix = "+";
                    this.textColor = "#2CACBB";
                }else{
                    this.titleMsg = "BOSS卖支出" + getStatusMsg();
                    this.prefix = "-";
                    this.textColor = "#DD594d";
                }
                break ;
            case "99999" :
                // Uses positive numeric ids, not uid, to pick the side. A non-numeric id throws
                // NumberFormatException. If neither id is positive, the display fields keep
                // whatever they held before.
                if (Integer.parseInt(sellerId) > 0) { // 卖记录
                    this.titleMsg = "BOSS卖红包收入" + getStatusMsg();
                    this.prefix = "+";
                    this.textColor = "#2CACBB";
                }else if (Integer.parseInt(buyerId) > 0) {
                    this.titleMsg = "BOSS卖红包支出" + getStatusMsg();
                    this.prefix = "-";
                    this.textColor = "#DD594d";
                }
                break;
            // Fixed income styling regardless of which side the user is on, and no status text is
            // appended.
            case "62" :
                this.titleMsg = "停用BOSS卖子账户";
                this.prefix = "+";
                this.textColor = "#2CACBB";
                break;
            // Fixed expense styling, likewise independent of the seller check.
            case "66" :
                this.titleMsg = "添加BOSS卖子账户";
                this.prefix = "-";
                this.textColor = "#DD594d";
                break ;
            // Unknown types get an empty title and prefix with the neutral "#262626" color.
            default:
                this.titleMsg = "";
                this.textColor = "#262626";
                this.prefix = "";
        }
    }



    public boolean isNotErrorStatus() {
        return !STATUS_ERROR.equals(status);
    }

    /**
     * Throws NullPointerException if bindUid was not called first; a null sellerId simply gives
     * false.
     */
    public boolean isSeller(){
        return uid.equals(sellerId);
    }

    public String getId() {
        return id;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getStatus() {
        return status;
    }
    public String getTitleMsg() {
        return titleMsg;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * Codes other than "1", "3", "4" and "5" keep "异常状态"; a null status throws at the switch.
     */
    public String getStatusMsg() {
        String statusMsg = "异常状态";
        switch (status){
            case "1":statusMsg = "成功";break;
            case "3":statusMsg = "异地待审核";break;
            case "4":statusMsg = "异地成功";break;
            case "5":statusMsg = "异地失败";break;
        }
        return statusMsg;
    }
}
