/*
 * Read-only Alipay payee details, filled by deserialization from the JSON keys payeeaccount and
 * payeerealname into account and realName.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 支付宝账户信息
 */
public class AliAntAccount {

    @SerializedName("payeeaccount")
    private String account;

    @SerializedName("payeerealname")
    private String realName;

    public String getAccount() {
        return account;
    }

    public String getRealName() {
        return realName;
    }
}
