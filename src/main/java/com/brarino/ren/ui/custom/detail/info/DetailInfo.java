package com.brarino.ren.ui.custom.detail.info;

/**
 * Supplies the shop id and, as subtitle, the member id of the member shown.
 */
public interface DetailInfo {
    String getShopId();

    String getSubtitle();
}
