package com.aldetor.common.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * Styled texts for labels.
 */
public class SpannableUtils {

    /**
     * The text with the characters from start (inclusive) to end (exclusive) in the color.
     */
    public static SpannableString applyColorSpan(String text, int start, int end, int color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * A price with its decimal part, from the point on, drawn at 70% size ("128.50" shows the
     * ".50" smaller). A text without a point stays as it is.
     */
    public static SpannableString shrinkDecimalPart(String price) {
        SpannableString spannable = new SpannableString(price);
        int point = price.indexOf('.');
        if (point >= 0) {
            spannable.setSpan(new RelativeSizeSpan(0.7f), point, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
