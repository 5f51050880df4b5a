/*
 * Holds two order totals for an alliance shop, parsed by Gson from product_amount_total and
 * wait_amount_total as strings, so callers parse them before arithmetic and handle null from a
 * missing key.
 */
package com.brarino.ren.data.bean.alliance;

import com.google.gson.annotations.SerializedName;

/**
 * 商盟订单概括
 *
 */
public class BusUnionOrderCount {

    @SerializedName("product_amount_total")
    private String productAmountTotal;

    @SerializedName("wait_amount_total")
    private String waitAmountTotal;

    public String getProductAmountTotal() {
        return productAmountTotal;
    }

    public String getWaitAmountTotal() {
        return waitAmountTotal;
    }

    public void setProductAmountTotal(String productAmountTotal) {
        this.productAmountTotal = productAmountTotal;
    }

    public void setWaitAmountTotal(String waitAmountTotal) {
        this.waitAmountTotal = waitAmountTotal;
    }
}
