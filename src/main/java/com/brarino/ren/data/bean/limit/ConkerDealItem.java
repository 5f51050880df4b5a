/*
 * Models one deal record that Gson fills from JSON and that can also travel between components as
 * a Parcelable. Its status and type codes are kept as strings. The status code drives five display
 * helpers, each mapping the four declared codes to a drawable, a color or a label and keeping a
 * fallback for any other code. The Parcel constructor and writeToParcel must handle the ten fields
 * in the same order, or values shift into the wrong fields on the receiving side.
 */
package com.brarino.ren.data.bean.limit;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.brarino.ren.R;

import com.google.gson.annotations.SerializedName;

public class ConkerDealItem implements Parcelable{
    /**
     * Status codes as they arrive in the JSON "status" field; the helpers compare the raw string
     * against these values.
     */
    public interface Status{
        String AUDITING = "0";
        String AUDIT_SUCCESSED = "1";
        String REJECTED = "2";
        String COMPLETE = "3";
    }
    /**
     * Type codes for the JSON "type" field; only BACK_FLOW is used in this class, by
     * isFlowBackComplete.
     */
    public interface DealType{
        String HANG_OUT = "0";
        String BACK_FLOW = "1";
    }
    @SerializedName("id")
    private String id;
    @SerializedName("uid")
    private String uid;
    @SerializedName("openid")
    private String openId;
    @SerializedName("ibdmoney")
    private String ibdMoney;
    @SerializedName("yid")
    private String yid;
    @SerializedName("type")
    private String type;
    @SerializedName("status")
    private String status;
    @SerializedName("createtime")
    private String createTime;
    @SerializedName("updatetime")
    private String updateTime;
    @SerializedName("failreason")
    private String failReason;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding a field means adding it
     * at the same position in both places.
     */
    protected ConkerDealItem(Parcel in) {
        id = in.readString();
        uid = in.readString();
        openId = in.readString();
        ibdMoney = in.readString();
        yid = in.readString();
        type = in.readString();
        status = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        failReason = in.readString();
    }

    /**
     * Required by the Parcelable contract so the framework can rebuild items and arrays of items
     * from a Parcel.
     */
    public static final Creator<ConkerDealItem> CREATOR = new Creator<ConkerDealItem>() {
        @Override
        public ConkerDealItem createFromParcel(Parcel in) {
            return new ConkerDealItem(in);
        }

        @Override
        public ConkerDealItem[] newArray(int size) {
            return new ConkerDealItem[size];
        }
    };

    /**
     * Any code outside the four declared ones keeps the loan-record drawable set here. Switching
     * on a String throws NullPointerException when status is null, so status must be present; this
     * applies to every switch below.
     */
    public int getHangOutOperateBackground() {
        int background = R.drawable.ic_loan_record_alreadt_active_bg;
        switch (status){
            case Status.AUDITING:background = R.drawable.ic_conker_deal_auditing_bg;break;
            case Status.AUDIT_SUCCESSED:background = R.drawable.ic_conker_deal_audit_successed_bg;break;
            case Status.REJECTED:background = R.drawable.ic_conker_deal_rejected_bg;break;
            case Status.COMPLETE:background = R.drawable.ic_conker_deal_complete_bg;break;
        }
        return background;
    }

    /**
     * Unrecognised codes keep the dark "#262626"; AUDIT_SUCCESSED and REJECTED share the same
     * blue.
     */
    public int getHangOutOperateTextColor() {
        int color = Color.parseColor("#262626");
        switch (status){
            case Status.AUDITING:color = Color.parseColor("#FFFFFF");break;
            case Status.AUDIT_SUCCESSED:color = Color.parseColor("#4FA2F8");break;
            case Status.REJECTED:color = Color.parseColor("#4FA2F8");break;
            case Status.COMPLETE:color = Color.parseColor("#2DBB64");break;
        }
        return color;
    }

    /**
     * Both AUDITING and AUDIT_SUCCESSED give the same action label "去持有", so the label alone
     * cannot tell these two states apart.
     */
    public String getHangoutOperateMsg() {
        String operateMsg = "其他状态";
        switch (status){
            case Status.AUDITING:operateMsg = "去持有";break;
            case Status.AUDIT_SUCCESSED:operateMsg = "去持有";break;
            case Status.REJECTED:operateMsg = "查原因";break;
            case Status.COMPLETE:operateMsg = "已持有";break;
        }
        return operateMsg;
    }

    /**
     * Differs from getHangOutOperateTextColor: here AUDITING is grey "#999999" and REJECTED is
     * red, while success and complete share green.
     */
    public int getItemTextColor() {
        int color = Color.parseColor("#262626");
        switch (status){
            case Status.AUDIT_SUCCESSED:color = Color.parseColor("#2DBB64");break;
            case Status.REJECTED:color = Color.parseColor("#F35B5B");break;
            case Status.AUDITING:color = Color.parseColor("#999999");break;
            case Status.COMPLETE:color = Color.parseColor("#2DBB64");break;
        }
        return color;
    }

    /**
     * Unknown codes fall back to "其他状态", the same fallback as getHangoutOperateMsg.
     */
    public String getStatusMsg() {
        String statusMsg = "其他状态";
        switch (status){
            case Status.AUDITING:statusMsg = "待审核";break;
            case Status.AUDIT_SUCCESSED:statusMsg = "审核通过";break;
            case Status.REJECTED:statusMsg = "审核未通过";break;
            case Status.COMPLETE:statusMsg = "审核通过,已持有";break;
        }
        return statusMsg;
    }

    /**
     * The constants sit on the left of equals, so a null type or status just yields false.
     * Example: type "1" with status "1" is true; type "0" with status "1" is false.
     */
    public boolean isFlowBackComplete() {
        return DealType.BACK_FLOW.equals(type) && Status.AUDIT_SUCCESSED.equals(status);
    }

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getOpenId() {
        return openId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getIbdMoney() {
        return ibdMoney;
    }

    public String getYid() {
        return yid;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(openId);
        dest.writeString(ibdMoney);
        dest.writeString(yid);
        dest.writeString(type);
        dest.writeString(status);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(failReason);
    }
}
