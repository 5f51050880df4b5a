/*
 * Wraps a merchant's settlement status from the server and turns its string codes into checks and
 * messages for the UI. The overall status and the nested info status drive getStatusMsg() and
 * showable(). The description, cover and picture codes drive settleable() and
 * getSettleUnableMsg(), and both check those three items in that order.
 */
package com.brarino.ren.data.bean.global;

import com.google.gson.annotations.SerializedName;

public class BossStatus {
    /**
     * These codes are compared against both the overall status and the nested info status.
     */
    public static final String WAIT = "0";
    public static final String REJECT = "2";

    public interface CoverStatus {
        String REVIEW = "0";
        String UPLOADED = "1";
        String REJECT = "2";
    }

    public interface DescStatus {
        String UPLOADED = "1";
    }

    @SerializedName("info")
    private BoosData data;
    private String status;//入驻总状态
    @SerializedName("shopdesc")
    private String descStatus;
    @SerializedName("headcomplementphoto")
    private String coverStatus;
    @SerializedName("complementphoto")
    private String pictureStatus;
    @SerializedName("authcom")
    private String authCom;

    public String getAuthCom() {
        return authCom;
    }


    public BoosData getData() {
        return data;
    }

    public String getDescStatus() {
        return descStatus;
    }

    public String getCoverStatus() {
        return coverStatus;
    }

    public String getPictureStatus() {
        return pictureStatus;
    }

    public String getStatus() {
        return status;
    }

    /**
     * An overall status of "2" gives an empty message before info is looked at, and missing info
     * also gives an empty message. Otherwise info status "0" gives the in-review text and "2" the
     * rejected text. Any other code, null included, falls through to the approved text.
     */
    public String getStatusMsg() {
        if(REJECT.equals(status)){
            return  "";
        }
        if(data==null){
            return "";
        }
        if(WAIT.equals(data.status)){
            return "申请状态：审核中,请联系示例平台客服";
        }else  if(REJECT.equals(data.status)){
            return "申请状态：已拒绝,请联系示例平台客服";
        }
        return "申请状态：审核通过";
    }


    /**
     * True when the overall status is "2", when info is missing, or when the info status is "0" or
     * "2". It is false only when info carries some other status under an overall status other than
     * "2".
     */
    public boolean showable() {
        return REJECT.equals(status)||data==null||WAIT.equals(data.status)||REJECT.equals(data.status);
    }


    /**
     * 描述是否已填写
     */
    public boolean isDescReadyed() {
        return DescStatus.UPLOADED.equals(descStatus);
    }

    /**
     * 封面是否已填写
     */
    public boolean isCoverReadyed() {
        return CoverStatus.UPLOADED.equals(coverStatus);
    }

    /**
     * 商家图片信息是否已填写
     */
    public boolean isPictureReadyed() {
        return "1".equals(pictureStatus);
    }

    public boolean isAuthComReadyed() {
        // Codes "1" and "3" both count as ready; null or any other code does not.
        return "1".equals(authCom) || "3".equals(authCom);
    }

    /**
     * Names the first item that is not ready, checking description then cover. If both are ready
     * it returns the picture message even when pictures are ready too, so the result only names a
     * real gap when settleable() is false.
     */
    public String getSettleUnableMsg() {
        if (!isDescReadyed()) {
            return "请填写商家描述";
        }
        if (!isCoverReadyed()) {
            return "请添加商家背景图片";
        }
        return "请添加商家介绍图片";
    }

    public boolean settleable() {
        // All three codes must be "1"; a single null or other code blocks settlement.
        return isDescReadyed() && isCoverReadyed() && isPictureReadyed();
    }

    public static class BoosData {
        @SerializedName("status")
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
