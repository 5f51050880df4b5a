package com.brarino.ren.ui.activity;

/**
 * A TitleProvider that also supplies a subtitle.
 */
public interface TitledSubtitleProvider extends TitleProvider {
    String getSubtitle();
}
