package com.brarino.ren.ui.activity;

/**
 * Supplies the id of the activity a screen shows.
 */
public interface TitleProvider {
    String getActiveId();
}
