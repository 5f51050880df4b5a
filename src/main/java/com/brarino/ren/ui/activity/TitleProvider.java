package com.brarino.ren.ui.activity;

/**
 * Supplies a title string.
 */
public interface TitleProvider {
    String getTitle();
}
