package com.brarino.ren.data.bean;

/**
 * The head of a special's detail: a titled message like a system message's detail.
 */
public class SpecialDetailTop extends SystemMessageDetail {

    public String getCreate_time() {
        return getCreateTime();
    }
}
