/*
 * Represents one row of the alliance order list as parsed by Gson, and adapts each row for display
 * by order type. Goods-type rows (1 and 6, per isGoodsOrder) and unknown types use the server's
 * image and title, while types 2 to 5 substitute a bundled drawable and a fixed Chinese title.
 * getFixedPicPath therefore returns either a resource id or a URL string, so whatever renders it
 * has to accept both.
 */
package com.brarino.ren.data.bean.alliance;

import com.brarino.ren.R;

import com.google.gson.annotations.SerializedName;

/**
 * 商盟订单列表
 *
 */
public class BusUnionOrderItem {

    @SerializedName("id")
    private String id;

    @SerializedName("order_no")
    private String orderNo;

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

    //实付金额
    @SerializedName("product_amount_total")
    private String productAmountTotal;

    @SerializedName("uid")
    private String uid;

    @SerializedName("order_status")
    private String orderStatus;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * 是否是商品订单
     *
     * @return 是 true ，否 false
     */
    public boolean isGoodsOrder() {
        // Null-safe because the literals call equals; a missing orderType gives false here, while
        // getFixedPicPath and getFixedTitle would throw on the same object.
        return "1".equals(orderType) || "6".equals(orderType);
    }

    public String getBuyNum() {
        return buyNum;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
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

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductAmountTotal(String productAmountTotal) {
        this.productAmountTotal = productAmountTotal;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * 按订单类型取图片，商品订单用图片地址，其他类型用本地资源
     *
     * @return 图片地址或资源 id
     */
    public Object getFixedPicPath() {
        Object fixedPicPath;
        // A null orderType throws NullPointerException here. Cases 2 to 5 return an R.drawable
        // int, boxed to Integer by the Object return type; types 1, 6 and unknown codes return
        // picPath, which may itself be null if the key was absent. For example, type "4" gives the
        // verification drawable id, while type "1" gives the URL string.
        switch (orderType) {
            case "2":
                fixedPicPath = R.drawable.img_order_welfare;
                break;
            case "3":
                fixedPicPath = R.drawable.img_order_second_kill;
                break;
            case "4":
                fixedPicPath = R.drawable.img_order_verification;
                break;
            case "5":
                fixedPicPath = R.drawable.img_order_rechange;
                break;
            default:
                fixedPicPath = picPath;
                break;
        }
        return fixedPicPath;
    }

    /**
     * 按订单类型取标题
     *
     * @return 处理后的标题
     */
    public String getFixedTitle() {
        String fixedTitle;
        // Uses the same case split as getFixedPicPath, so a row's image and title come from the
        // same branch; type 3 gets a flash-sale title here, though getOrderTypeMsg in the detail
        // class labels it an online activity.
        switch (orderType) {
            case "2":
                fixedTitle = "优惠券买单";
                break;
            case "3":
                fixedTitle = "秒杀活动";
                break;
            case "4":
                fixedTitle = "到店核销";
                break;
            case "5":
                fixedTitle = "余额充值";
                break;
            default:
                fixedTitle = title;
                break;
        }
        return fixedTitle;
    }
}
