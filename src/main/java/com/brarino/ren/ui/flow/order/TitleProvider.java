package com.brarino.ren.ui.flow.order;

/**
 * Single-method contract for supplying a display title string.
 */
public interface TitleProvider {
    String getTitle();
}
