package com.gardevex.uilib.tab.listener;

/**
 * One tab of a CommonTabLayout: its title and, optionally, icons (0 for none).
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
