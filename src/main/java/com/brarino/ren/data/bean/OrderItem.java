/*
 * Holds one order row as filled from JSON, mapping short server keys onto readable field names,
 * and is Serializable so the whole row can be passed or stored as one object. Most values stay as
 * the server's strings, including price and quantity, while the total is a double and several
 * flags are ints. Plain getters and setters expose each field, and isTransferSecure is the one
 * derived check, comparing the goods id against the nested GoodsId constant.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderItem implements Serializable {
    @SerializedName("ogoodsid") //用于判断转让的特殊商品的id
    private String orderGoodsId;
    @SerializedName("oid")
    private String orderId;
    /**
     * Price and quantity (oamount) arrive as strings while the total arrives as a double, so any
     * arithmetic across them needs parsing first.
     */
    @SerializedName("oprice") //商品价格
    private String orderPrice;
    @SerializedName("ototal") // 所有商品的总额
    private double orderTotal;
    @SerializedName("pname")
    private String goodsName;
    private String nickname;
    @SerializedName("pphoto")
    private String goodsPics;
    @SerializedName("oamount")
    private String orderNum;
    @SerializedName("ocreatetime")
    private String orderCreateTime;
    @SerializedName("buyconfirm")
    private String buyConfirm;
    @SerializedName("sellconfirm")
    private String sellConfirm;
    private String ystatus;

    private int newstatus;
    @SerializedName("expresscode")
    private String logisticsCode; //用于查询物流信息
    private int delaybuyconfirm;
    private int orderscore;

    public String getBuyConfirm() {
        return buyConfirm;
    }

    public int getDelaybuyconfirm() {
        return delaybuyconfirm;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPics() {
        return goodsPics;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public int getNewstatus() {
        return newstatus;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public String getOrderGoodsId() {
        return orderGoodsId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public double getOrderTotal() {
        return orderTotal;
    }

    public int getOrderscore() {
        return orderscore;
    }

    public String getSellConfirm() {
        return sellConfirm;
    }

    public String getYstatus() {
        return ystatus;
    }

    /**
     * Calls equals on the constant rather than on orderGoodsId, so a missing id (null) yields
     * false instead of throwing; for example an id of "-1" gives true and "12" gives false.
     */
    public boolean isTransferSecure() {
        return GoodsId.SECURE.equals(orderGoodsId);
    }

    public void setBuyConfirm(String buyConfirm) {
        this.buyConfirm = buyConfirm;
    }

    public void setDelaybuyconfirm(int delaybuyconfirm) {
        this.delaybuyconfirm = delaybuyconfirm;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPics(String goodsPics) {
        this.goodsPics = goodsPics;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public void setNewstatus(int newstatus) {
        this.newstatus = newstatus;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setOrderGoodsId(String orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderTotal(double orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setOrderscore(int orderscore) {
        this.orderscore = orderscore;
    }

    public void setSellConfirm(String sellConfirm) {
        this.sellConfirm = sellConfirm;
    }

    public void setYstatus(String ystatus) {
        this.ystatus = ystatus;
    }

    /**
     * Keeps the special goods id in one place so isTransferSecure and any caller compare against
     * the same string.
     */
    public interface GoodsId {
        String SECURE = "-1"; //安全转让
    }
}
