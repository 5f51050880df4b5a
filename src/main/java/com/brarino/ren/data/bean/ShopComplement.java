/*
 * Describes a shop's supplementary introduction, holding text, pictures and a review status code,
 * and derives a display message and an edit permission from that code.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class ShopComplement {

    public static final String FAIL = "2";
    public static final String PASS = "1";
    public static final String REVIEW = "0";
    public static final String WAIT = "-1";

    @SerializedName("desc")
    private String complementContent;
    @SerializedName("photo")
    private String complementPics;
    @SerializedName("status")
    private String status;

    /**
     * Placeholder for a shop with nothing submitted: status WAIT and empty, non-null text and
     * pictures.
     */
    public static ShopComplement getDefault() {
        ShopComplement complement = new ShopComplement();
        complement.status = WAIT;
        complement.complementPics = "";
        complement.complementContent = "";
        return complement;
    }


    public String getComplementContent() {
        return complementContent;
    }

    public String getComplementPics() {
        return complementPics;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Switching on a null String throws NullPointerException, so status must be set, as getDefault
     * ensures; unlisted codes get the fallback message.
     */
    public String getStatusMsg() {
        switch (status) {
            case WAIT:
                return "点击上传商家介绍图";
            case REVIEW:
                return "待审核";
            case PASS:
                return "审核成功";
            case FAIL:
                return "审核失败";
            default:
                return "异常状态";
        }
    }

    /**
     * Only REVIEW blocks editing; every other code, an unknown one, or null gives true.
     */
    public boolean isModifiable() {
        return !isReviewing();
    }

    public boolean isReviewing() {
        return REVIEW.equals(status);
    }
}
