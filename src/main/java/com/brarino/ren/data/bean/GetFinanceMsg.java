/*
 * Carries a zhangwu list of FinanceMessage entries, null until setZhangwu or deserialization fills
 * it.
 */
package com.brarino.ren.data.bean;

import java.util.List;

public class GetFinanceMsg {
    private List<FinanceMessage> zhangwu;

    public List<FinanceMessage> getZhangwu() {
        return this.zhangwu;
    }

    public void setZhangwu(List<FinanceMessage> zhangwu) {
        this.zhangwu = zhangwu;
    }
}
