package com.brarino.ren.ui.activity;

/**
 * A TitleProvider that also supplies a subtitle (the action, "2" for editing).
 */
public interface TitledSubtitleProvider extends TitleProvider {
    String getSubtitle();
}
