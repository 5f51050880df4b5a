package com.brarino.ren.pay;

import java.util.Map;

/**
 * The result map of an Alipay payment; "9000" in resultStatus means paid.
 */
public class AlipayResult {

    private final String resultStatus;

    public AlipayResult(Map<String, String> result) {
        this.resultStatus = result == null ? null : result.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
