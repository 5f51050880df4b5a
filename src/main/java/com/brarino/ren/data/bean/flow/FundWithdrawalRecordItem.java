/*
 * Describes one withdrawal record parsed by Gson, with an integer amount, timestamps, ids, a bank
 * memo, a reason and a status code, and converts the status into a display message. The private
 * status constants are the codes getStatusMsg recognises, and the fields have getters only.
 */
package com.brarino.ren.data.bean.flow;

import com.google.gson.annotations.SerializedName;

/**
 * Description: 提现详情
 */
public class FundWithdrawalRecordItem {
    
    /**
     * These six strings must match the status values sent in JSON exactly, because getStatusMsg
     * compares them with a string switch.
     */
    private static final String CREATE_SUCCESS = "CREATE_SUCCESS"; // 受理成功
    private static final String SUCCESS = "SUCCESS"; // 提现成功
    private static final String FAIL = "FAIL"; // 提现失败
    private static final String REFUND = "REFUND"; // 提现退票
    private static final String CLOSE = "CLOSE"; // 关单
    private static final String INIT = "INIT"; // 业务单已创建
    
    @SerializedName("amount")
    private int amount;
    @SerializedName("bank_memo")
    private String bankMemo;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("out_request_no")
    private String outRequestNo;
    @SerializedName("reason")
    private String reason;
    @SerializedName("remark")
    private String remark;
    @SerializedName("sp_mchid")
    private String spMchid;
    private String status;
    @SerializedName("sub_mchid")
    private String subMchid;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("withdraw_id")
    private String withdrawId;
    
    public int getAmount() { return amount; }
    
    public String getBankMemo() { return bankMemo; }
    
    public String getCreateTime() { return createTime; }
    
    public String getOutRequestNo() { return outRequestNo; }
    
    public String getReason() { return reason; }
    
    public String getRemark() { return remark; }
    
    public String getSpMchid() { return spMchid; }
    
    public String getStatus() { return status; }
    
    /**
     * Builds a one- or two-line label. Each known code gives its own text, and only FAIL, REFUND
     * and CLOSE add reason on a second line; status "FAIL" with reason "X" returns "提现失败\nX". An
     * unrecognised code matches no case and returns an empty string.
     */
    public String getStatusMsg() {
        final StringBuilder builder = new StringBuilder();
        switch (status) {
            case CREATE_SUCCESS: {
                builder.append("受理成功");
                break;
            }
            case SUCCESS: {
                builder.append("提现成功");
                break;
            }
            case FAIL: {
                builder.append("提现失败");
                builder.append("\n").append(reason);
                break;
            }
            case REFUND: {
                builder.append("提现退票");
                builder.append("\n").append(reason);
                break;
            }
            case CLOSE: {
                builder.append("关单");
                builder.append("\n").append(reason);
                break;
            }
            case INIT: {
                builder.append("业务单已创建");
            }
        }
        return builder.toString();
    }
    
    public String getSubMchid() { return subMchid; }
    
    public String getUpdateTime() { return updateTime; }
    
    public String getWithdrawId() { return withdrawId; }
}
