package com.brarino.ren.ui.custom.detail.info;

/**
 * Supplies the two text lines, a title and a subtitle, for display.
 */
public interface DetailInfo {
    String getTitle();

    String getSubtitle();
}
