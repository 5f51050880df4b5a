/*
 * Holds one goods line of a store order parsed by Gson: goods and SKU ids, title, picture path,
 * quantity, unit price and total fee. Every field is a string with a getter and setter, and
 * nothing is checked or computed here. The total is therefore taken as sent rather than derived
 * from price and quantity.
 */
package com.brarino.ren.data.bean.flow;

import com.google.gson.annotations.SerializedName;

public class StoreOrderInfoOrderGoods {
    
    @SerializedName("buy_num")
    private String buyNum;
    @SerializedName("gid")
    private String gid;
    /**
     * The JSON key order_gdid maps to a field named orderGoodsId. Renaming the field keeps parsing
     * working; changing the annotation value breaks it.
     */
    @SerializedName("order_gdid")
    private String orderGoodsId;
    @SerializedName("pic_path")
    private String picPath;
    @SerializedName("price")
    private String price;
    @SerializedName("sku_id")
    private String skuId;
    @SerializedName("title")
    private String title;
    @SerializedName("total_fee")
    private String totalFee;
    
    public String getBuyNum() { return buyNum; }
    
    public String getGid() { return gid; }
    
    public String getOrderGoodsId() { return orderGoodsId; }
    
    public String getPicPath() { return picPath; }
    
    public String getPrice() { return price; }
    
    public String getSkuId() { return skuId; }
    
    public String getTitle() { return title; }
    
    public String getTotalFee() { return totalFee; }
    
    public void setBuyNum(String buyNum) { this.buyNum = buyNum; }
    
    public void setGid(String gid) { this.gid = gid; }
    
    public void setOrderGoodsId(String orderGoodsId) { this.orderGoodsId = orderGoodsId; }
    
    public void setPicPath(String picPath) { this.picPath = picPath; }
    
    public void setPrice(String price) { this.price = price; }
    
    public void setSkuId(String skuId) { this.skuId = skuId; }
    
    public void setTitle(String title) { this.title = title; }
    
    public void setTotalFee(String totalFee) { this.totalFee = totalFee; }
}
