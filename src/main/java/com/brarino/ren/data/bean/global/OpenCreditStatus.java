package com.brarino.ren.data.bean.global;

import d.e.a.x.c_2;

/**
 * 信用账户开通审核状态
 */
public class OpenCreditStatus {
    @c_2("mustresign")
    private String mustResign;

    /**
     * Only "1" means a re-sign is required. Null or any other value gives false.
     */
    public boolean isMustResign() {
        return "1".equals(mustResign);
    }
}
