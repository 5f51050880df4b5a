/*
 * Holds one response that pairs a list of items of any type T with a count, four string values and
 * an int flag, all set and read through plain accessors.
 */
package com.brarino.ren.data.bean;

import java.util.List;

public class GetCashWrapper<T> {
    /**
     * commission, ordercash, recharge and unuseordercash are kept as strings exactly as received,
     * so callers must parse them before any arithmetic.
     */
    private String commission;
    /**
     * count is stored apart from list; nothing here keeps it equal to list.size(), and list stays
     * null until setList or deserialization assigns it.
     */
    private int count;
    private List<T> list;
    private String ordercash;
    /**
     * ordercashisshow is an int read as is; no helper here interprets its values.
     */
    private int ordercashisshow;
    private String recharge;
    private String unuseordercash;

    public String getCommission() {
        return this.commission;
    }

    public int getCount() {
        return this.count;
    }

    public List<T> getList() {
        return this.list;
    }

    public String getOrdercash() {
        return this.ordercash;
    }

    public int getOrdercashisshow() {
        return this.ordercashisshow;
    }

    public String getRecharge() {
        return this.recharge;
    }

    public String getUnuseordercash() {
        return this.unuseordercash;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setOrdercash(String ordercash) {
        this.ordercash = ordercash;
    }

    public void setOrdercashisshow(int ordercashisshow) {
        this.ordercashisshow = ordercashisshow;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public void setUnuseordercash(String unuseordercash) {
        this.unuseordercash = unuseordercash;
    }
}
