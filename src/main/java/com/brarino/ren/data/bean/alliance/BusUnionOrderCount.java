package com.brarino.ren.data.bean.alliance;

import d.e.a.x.c_2;

/**
 * 商盟订单概括
 *
 */
public class BusUnionOrderCount {

    /**
     * Both totals stay unparsed strings. Convert them before comparing or doing arithmetic.
     */
    @c_2("product_amount_total")
    private String productAmountTotal;

    @c_2("wait_amount_total")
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
