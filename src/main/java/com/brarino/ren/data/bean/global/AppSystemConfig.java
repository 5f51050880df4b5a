package com.brarino.ren.data.bean.global;

import d.e.a.x.c_2;

/**
 * Only the value 1 counts as open. 0, any other number or a missing field (int default 0) means
 * closed.
 */
public class AppSystemConfig {
    @c_2("isyinliuopen")
    private int isFlowModuleOpen;

    /**
     * Only 1 counts as open.
     */
    public boolean isFlowModuleOpen() {
        return isFlowModuleOpen == 1;
    }
}
