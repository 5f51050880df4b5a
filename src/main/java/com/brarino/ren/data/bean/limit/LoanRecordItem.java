/*
 * Maps one loan-limit record from JSON and turns its three codes into display values. The codes
 * are type, status and effect (activation). Every status helper checks the RELEASE type first, so
 * a release row ignores its status. A SUCCESSED status is then split by effect into activated and
 * awaiting activation. Codes not declared in the tables fall to each helper's default.
 */
package com.brarino.ren.data.bean.limit;

import android.graphics.Color;

import com.brarino.ren.R;

import com.google.gson.annotations.SerializedName;

/**
 *
 * 贷款相应记录
 * */
public class LoanRecordItem {

    /**
     * Type codes from the JSON "type" field; only RELEASE changes behaviour in this class.
     */
    interface Type{
        String APPLY = "0";
        String ALLOCATION = "1";
        String RELEASE = "5";
    }
    /**
     * Status codes from the JSON "status" field; "1" is not declared, so such a record gets each
     * helper's default.
     */
    interface Status{
        String AUDITING = "0";
        String SUB_FAILED = "2";
        String SUCCESSED = "3";
        String FAILED = "4";
        String ACTIVATE = "5";
    }
    /**
     * Activation flag, consulted only when status is SUCCESSED or through isEffected and
     * isNotActice.
     */
    interface Effect{
        String NOT_ACTIVE = "0";
        String ACTIVE = "1";
    }

    @SerializedName("id")
    private String id;
    @SerializedName("uid")
    private String uid;
    @SerializedName("money")
    private String money;
    @SerializedName("effect")
    private String effect;
    @SerializedName("status")
    private String status;
    @SerializedName("type")
    private String type;
    @SerializedName("time")
    private String createTime;
    @SerializedName("checktime")
    private String checkTime;
    @SerializedName("failreason")
    private String failReason;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getMoney() {
        return money;
    }

    public String getEffect() {
        return effect;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getFailReason() {
        return failReason;
    }

    /**
     * Counts both SUB_FAILED ("2") and FAILED ("4"), while the message helpers below give text
     * only for FAILED, so a "2" row shows "其他状态".
     */
    public boolean isFailed() {
        return Status.SUB_FAILED.equals(status) || Status.FAILED.equals(status);
    }

    /**
     *   状态类型背标
     * */
    public int getStatusBadge() {
        // Add badge by default; only release rows show the subtract badge.
        int statusBadge = R.drawable.ic_loan_record_add_badge;
        if(Type.RELEASE.equals(type)){
            statusBadge = R.drawable.ic_loan_record_subtract_badge;
        }
        return statusBadge;
    }
    /**
     *     背景
     * */
    public int getStatusBg() {
        int statusBg = R.drawable.ic_loan_record_auditing_bg;
        // Calls equals on the field itself, so type must be non-null here, unlike the other
        // helpers.
        if(type.equals(Type.RELEASE)){
            statusBg = R.drawable.ic_loan_record_replace_bg;
        }else if(Status.SUCCESSED.equals(status)){
            // effect must be non-null when status is "3". Example: status "3" with effect "1"
            // gives the already-active drawable; with effect "0" it gives the to-activate
            // drawable.
            statusBg = effect.equals(Effect.ACTIVE) ? R.drawable.ic_loan_record_alreadt_active_bg : R.drawable.ic_loan_record_to_active_bg;
        }
        return statusBg;
    }

    /**
     *   包标字颜色
     * */
    public int getStatusColor() {
        // Green for release rows, red for all other rows.
        return Color.parseColor(Type.RELEASE.equals(type) ? "#17A700" : "#F35B5B");
    }
    /**
     *   兼容颜色
     * */
    public int getStatusCompatColor(){
        // White by default. Example: type "0", status "3", effect "0" reaches the SUCCESSED branch
        // and returns red "#F35B5B"; with effect "1" it stays white.
        int statusColor = Color.parseColor("#FFFFFF");
        if(Type.RELEASE.equals(type)){
            statusColor = Color.parseColor("#17A700");
        }else if(Status.AUDITING.equals(status)){
            statusColor = Color.parseColor("#FFFFFF");
        }else if(Status.SUCCESSED.equals(status)){
            statusColor = Effect.ACTIVE.equals(effect) ? Color.parseColor("#FFFFFF") : Color.parseColor("#F35B5B");
        }else if(Status.FAILED.equals(status)){
            statusColor = Color.parseColor("#FFFFFF");
        }
        return statusColor;
    }
    /**
     *   状态字题
     * */
    public String getStatusMsg(){
        // Same branch order as getStatusCompatColor, so each label lines up with its color.
        // Example: type "5" gives "去提现" whatever the status.
        String statusMsg = "其他状态";
        if(Type.RELEASE.equals(type)){
            statusMsg = "去提现";
        }else if(Status.AUDITING.equals(status)){
            statusMsg = "审核中";
        }else if(Status.SUCCESSED.equals(status)){
            statusMsg = Effect.ACTIVE.equals(effect) ? "成功" : "去激活";
        }else if(Status.FAILED.equals(status)){
            statusMsg = "失败";
        }
        return statusMsg;
    }
    /**
     *   进度状态
     * */
    public String getStatusProgressMsg(){
        // Longer wording for the same branches as getStatusMsg.
        String statusMsg = "其他状态";
        if(Type.RELEASE.equals(type)){
            statusMsg = "已释放";
        }else if(Status.AUDITING.equals(status)){
            statusMsg = "正在审核中";
        }else if(Status.SUCCESSED.equals(status)){
            statusMsg = Effect.ACTIVE.equals(effect) ? "激活成功" : "正在等待激活";
        }else if(Status.FAILED.equals(status)){
            statusMsg = "审核失败";
        }
        return statusMsg;
    }

    /**
     * Any type other than RELEASE, including APPLY and ALLOCATION, is labelled as an application.
     */
    public String getTypeMsg(){
        String typeMsg = "申请赊购上限";
        if(Type.RELEASE.equals(type)){
            typeMsg = "释放赊购额度";
        }
        return typeMsg;
    }

    /**
     *   是否生效
     * */
    public boolean isEffected() {
        // True only for effect "1"; null or other values give false.
        return Effect.ACTIVE.equals(effect);
    }

    /**
     *   验证是否审核通过但未激活,用于用户进行激活
     * */
    public boolean isNotActice() {
        // True only for status "3" with effect "0", which is the state where getStatusMsg shows
        // "去激活".
        return Status.SUCCESSED.equals(status) && Effect.NOT_ACTIVE.equals(effect);
    }

    /**
     * Uses the same test that gives release rows precedence in the status helpers.
     */
    public boolean isRelease() {
        return Type.RELEASE.equals(type);
    }
}
