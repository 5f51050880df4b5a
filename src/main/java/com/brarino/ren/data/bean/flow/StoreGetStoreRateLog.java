/*
 * Represents one rate log entry parsed by Gson and turns its status string into a display label.
 */
package com.brarino.ren.data.bean.flow;

import com.google.gson.annotations.SerializedName;

public class StoreGetStoreRateLog {
    
    /**
     * The switch below goes by these values: "0" yields 未通过 and "1" yields 审核中.
     */
    private static final String STATUS_REJECT = "1"; // 审核中
    private static final String STATUS_AUDIT = "0"; // 未通过
    
    @SerializedName("id")
    private String id;
    @SerializedName("rate")
    private String rate;
    @SerializedName("status")
    private String status;
    @SerializedName("uid")
    private String uid;
    @SerializedName("update_time")
    private String updateTime;
    
    public String getId() { return id; }
    
    public String getRate() { return rate; }
    
    public String getStatus() { return status; }
    
    // any other status counts as in effect
    public String getStatusMsg() {
        // Comparison is on the exact string, so "2", "" or " 1" with a leading space all fall
        // through to the final label.
        switch (status) {
            case STATUS_AUDIT:
                return "未通过";
            case STATUS_REJECT:
                return "审核中";
        }
        return "已生效";
    }
    
    public String getUid() { return uid; }
    
    public String getUpdateTime() { return updateTime; }
    
    public void setId(String id) { this.id = id; }
    
    public void setRate(String rate) { this.rate = rate; }
    
    public void setStatus(String status) { this.status = status; }
    
    public void setUid(String uid) { this.uid = uid; }
    
    public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
    
}
