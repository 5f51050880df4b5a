/*
 * Carries three summary values, a balance and two counts, as strings with plain getters and
 * setters.
 */
package com.brarino.ren.data.bean.coupon;

public class IndexCount {

    /**
     * Kept as text, so callers must parse before arithmetic; a missing value stays null.
     */
    private String balance;
    private String custom_count;
    private String order_nums;

    public String getBalance() {
        return balance;
    }

    public String getCustom_count() {
        return custom_count;
    }

    public String getOrder_nums() {
        return order_nums;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCustom_count(String custom_count) {
        this.custom_count = custom_count;
    }

    public void setOrder_nums(String order_nums) {
        this.order_nums = order_nums;
    }
}
