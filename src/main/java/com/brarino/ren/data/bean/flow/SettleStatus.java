/*
 * Holds the state of a settlement application parsed by Gson: its id, state code and description,
 * the application data, the request number, a sign link, and a list of per-field audit rejections.
 * The public constants name the state codes callers compare against, and isNeedSignOrFinish checks
 * two of them.
 */
package com.brarino.ren.data.bean.flow;

import com.google.gson.annotations.SerializedName;
import com.brarino.ren.data.bean.ApplymentData;

import java.util.List;

public class SettleStatus {
    public static final String ACCOUNT_NEED_VERIFY = "ACCOUNT_NEED_VERIFY";
    public static final String AUDITING = "AUDITING";
    public static final String CHECKING = "CHECKING";
    public static final String FINISH = "FINISH";
    public static final String FROZEN = "FROZEN";
    public static final String NEED_SIGN = "NEED_SIGN";
    public static final String REJECTED = "REJECTED";

    @SerializedName("applyment_data")
    private ApplymentData applymentData;
    @SerializedName("applyment_id")
    private long applymentId;
    /**
     * A raw code expected to equal one of the constants above; it is not mapped to an enum.
     */
    @SerializedName("applyment_state")
    private String applymentState;
    @SerializedName("applyment_state_desc")
    private String applymentStateDesc;
    /**
     * Null when the key is absent; each entry ties a parameter name to the reason it was rejected.
     */
    @SerializedName("audit_detail")
    private List<AuditDetail> auditDetail;
    @SerializedName("out_request_no")
    private String outRequestNo;
    @SerializedName("sub_mchid")
    private String subMchid;
    @SerializedName("sign_url")
    private String signUrl;

    public ApplymentData getApplymentData() {
        return applymentData;
    }

    public long getApplymentId() {
        return applymentId;
    }

    public String getApplymentState() {
        return applymentState;
    }

    public String getApplymentStateDesc() {
        return applymentStateDesc;
    }

    public List<AuditDetail> getAuditDetail() {
        return auditDetail;
    }

    public String getOutRequestNo() {
        return outRequestNo;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public String getSubMchid() {
        return subMchid;
    }

    /**
     * Calls equals on the constants rather than on the field, so a null state returns false
     * instead of throwing. It is true only for exactly NEED_SIGN or FINISH.
     */
    public boolean isNeedSignOrFinish() {
        return NEED_SIGN.equals(applymentState) || FINISH.equals(applymentState);
    }

    /**
     * Pairs a rejected field's name with its reason text, as sent under param_name and
     * reject_reason.
     */
    public static class AuditDetail {
        @SerializedName("param_name")
        private String paramName;
        @SerializedName("reject_reason")
        private String rejectReason;
        
        public String getParamName() { return paramName; }
        
        public String getRejectReason() { return rejectReason; }
        
        public void setParamName(String paramName) { this.paramName = paramName; }
        
        public void setRejectReason(String rejectReason) { this.rejectReason = rejectReason; }
    }
}
