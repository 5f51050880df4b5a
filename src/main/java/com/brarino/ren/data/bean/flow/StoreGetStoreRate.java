/*
 * Holds a store's current rate as a string together with a log of rate entries, each parsed into a
 * StoreGetStoreRateLog that carries its own status.
 */
package com.brarino.ren.data.bean.flow;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Description: 比例
 */
public class StoreGetStoreRate {
    
    @SerializedName("rate")
    private String rate;
    @SerializedName("rate_log")
    private List<StoreGetStoreRateLog> rateLog;
    
    public String getRate() { return rate; }
    
    public List<StoreGetStoreRateLog> getRateLog() { return rateLog; }
    
    public void setRate(String rate) { this.rate = rate; }
    
    public void setRateLog(List<StoreGetStoreRateLog> rateLog) { this.rateLog = rateLog; }
}
