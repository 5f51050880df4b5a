// Stand-in for UltraViewPager (com.tmall.ultraviewpager), written from the project's callers: the
// settings of the page indicator, applied by build().
package com.tmall.ultraviewpager;

public interface IUltraIndicatorBuilder {
    IUltraIndicatorBuilder setOrientation(UltraViewPager.Orientation orientation);

    IUltraIndicatorBuilder setFocusColor(int focusColor);

    IUltraIndicatorBuilder setNormalColor(int normalColor);

    IUltraIndicatorBuilder setFocusResId(int focusResId);

    IUltraIndicatorBuilder setNormalResId(int normalResId);

    IUltraIndicatorBuilder setMargin(int left, int top, int right, int bottom);

    IUltraIndicatorBuilder setRadius(int radius);

    /** The space between two marks. */
    IUltraIndicatorBuilder setIndicatorPadding(int indicatorPadding);

    IUltraIndicatorBuilder setGravity(int gravity);

    void build();
}
