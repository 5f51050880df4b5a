package com.gardevex.uilib.tab.listener;

/**
 * Told when the user picks a tab.
 */
public interface OnTabSelectListener {

    /**
     * Another tab than the current one was picked.
     */
    void onTabSelect(int position);

    /**
     * The current tab was picked again.
     */
    void onTabReselect(int position);
}
