/*
 * Gson model whose Contract comes from the JSON key one; Contract holds only the agreement text in
 * content, with no setters.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

public class AgreementWrapper {

    // 许可协议
    @SerializedName("one")
    private Contract contract;

    public Contract getContract() {
        return contract;
    }

    public static class Contract {
        private String content;

        public String getContent() {
            return content;
        }
    }

}
