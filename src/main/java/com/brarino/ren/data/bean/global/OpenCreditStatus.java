/*
 * Gson holder with a single flag; isMustResign() is true only when the server sends exactly "1".
 */
package com.brarino.ren.data.bean.global;

import com.google.gson.annotations.SerializedName;

/**
 * 信用账户开通审核状态
 */
public class OpenCreditStatus {
    @SerializedName("mustresign")
    private String mustResign;

    public boolean isMustResign() {
        return "1".equals(mustResign);
    }
}
