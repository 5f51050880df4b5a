/*
 * Describes one settlement option and passes it between Android components as a Parcelable.
 * valueOf builds a filled item for one of three fixed type codes, setting its display name, its
 * description and the labels for the identity, licence and supporting documents. The parcel
 * constructor restores the same fields in the order writeToParcel writes them.
 */
package com.brarino.ren.data.bean.flow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 结算方式选择
 */
public class SettleSelectItem implements Parcelable {
    
    /**
     * Android uses this creator to rebuild items, and arrays of them, from a parcel.
     */
    public static final Parcelable.Creator<SettleSelectItem> CREATOR = new Parcelable.Creator<SettleSelectItem>() {
        @Override
        public SettleSelectItem createFromParcel(Parcel source) {
            return new SettleSelectItem(source);
        }
        
        @Override
        public SettleSelectItem[] newArray(int size) {
            return new SettleSelectItem[size];
        }
    };
    private int settleType;
    private String settleName; // 结算方式名称
    private String settleContent; // 结算方式的介绍内容
    private String contactName; // 辅助材料
    private String idCardName; // 身份证名字
    private String licenseName; // 营业执照名字

    /**
     * valueOf accepts only these three codes; any other code leaves the item blank.
     */
    public static final int LARGE = 2;
    public static final int MIDDLE = 4;
    public static final int SMALL = 2401;

    /**
     * Leaves every field at its default, type 0 and null strings; valueOf starts from this state.
     */
    public SettleSelectItem() {}

    /**
     * Returns a new item on every call. For SMALL no licence label is set, so getLicenseName
     * returns null. An unknown type such as 0 matches no case and yields an item with type 0 and
     * all labels null.
     */
    public static SettleSelectItem valueOf(final int type) {
        SettleSelectItem item = new SettleSelectItem();
        switch (type) {
            case LARGE: {
                item.settleType = LARGE;
                item.settleName = "企业";
                item.contactName = "辅助证明材料";
                item.idCardName = "法人身份证";
                item.licenseName = "营业执照";
                item.settleContent = "营业执照上的主体类型一般为有限公司、有限责任公司";
                break;
            }
            case MIDDLE: {
                item.settleType = MIDDLE;
                item.settleName = "个体工商户";
                item.contactName = "辅助证明材料";
                item.idCardName = "经营者身份证";
                item.licenseName = "营业执照";
                item.settleContent = "营业执照上的主体类型一般为个体户、个体工商户、个体经营";
                break;
            }
            case SMALL: {
                item.settleType = SMALL;
                item.settleName = "小微商户";
                item.contactName = "辅助证明材料";
                item.idCardName = "负责人身份证";
                item.settleContent = "依据法律法规和相关监管规定免于办理工商注册登记、无营业执照的实体特约商户";
                break;
            }
        }
        return item;
    }
    
    public String getContactName() { return contactName; }
    
    public String getIdCardName() { return idCardName; }
    
    public String getLicenseName() { return licenseName; }
    
    public String getSettleContent() { return settleContent; }
    
    public String getSettleName() { return settleName; }
    
    public int getSettleType() { return settleType; }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the parcel constructor field by field,
        // or values land in the wrong fields.
        dest.writeInt(this.settleType);
        dest.writeString(this.settleName);
        dest.writeString(this.settleContent);
        dest.writeString(this.contactName);
        dest.writeString(this.idCardName);
        dest.writeString(this.licenseName);
    }
    
    protected SettleSelectItem(Parcel in) {
        this.settleType = in.readInt();
        this.settleName = in.readString();
        this.settleContent = in.readString();
        this.contactName = in.readString();
        this.idCardName = in.readString();
        this.licenseName = in.readString();
    }
}
