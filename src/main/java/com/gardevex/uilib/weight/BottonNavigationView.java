/*
 * An icon over a title, centred in a content column that fills the frame, with a pill badge added
 * afterwards so it is drawn on top. setUnreadCount shows or hides the badge and sets its text.
 * setSelected recolours the title and passes the selected state down to the child views, which is
 * how a state-list icon switches its image.
 */
package com.gardevex.uilib.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One item of a BottomNavigation: an icon over a title, and a red badge with the number of
 * unread messages. A selected item shows its title in the accent colour and its icon in the
 * selected state (for state-list icons).
 */
public class BottonNavigationView extends FrameLayout {

    private static final int TEXT_COLOR = 0xFF999999;
    private static final int SELECTED_COLOR = 0xFF4FA2F8;

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView badgeView;

    public BottonNavigationView(Context context, int iconRes, String title) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        iconView.setImageResource(iconRes);
        content.addView(iconView, new LinearLayout.LayoutParams(dp(24), dp(24)));
        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        titleView.setTextColor(TEXT_COLOR);
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView);
        // Added before the badge, so the badge overlaps it.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        badgeView = new TextView(context);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badgeView.setGravity(Gravity.CENTER);
        // The minimum width of 16dp matches the 16dp height and the 8dp corner radius, so one
        // digit gives a circle and longer text like "99+" stretches into a pill.
        badgeView.setMinWidth(dp(16));
        badgeView.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(0xFFF5222D);
        badge.setCornerRadius(dp(8));
        badgeView.setBackground(badge);
        badgeView.setVisibility(GONE);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // With horizontal-centre gravity, FrameLayout adds leftMargin to the centred position, so
        // the badge sits 18dp right of centre. That is past the right edge of the 24dp icon, which
        // extends 12dp from centre.
        badgeParams.leftMargin = dp(18);
        badgeParams.topMargin = dp(2);
        addView(badgeView, badgeParams);
    }

    /**
     * 0 or less hides the badge; more than 99 shows "99+".
     */
    public void setUnreadCount(long count) {
        // Hiding leaves the old text in place; it is replaced the next time a positive count is
        // set.
        if (count <= 0) {
            badgeView.setVisibility(GONE);
            return;
        }
        // For example, 7 shows "7" and 150 shows "99+".
        badgeView.setText(count > 99 ? "99+" : String.valueOf(count));
        badgeView.setVisibility(VISIBLE);
    }

    @Override
    public void setSelected(boolean selected) {
        // super runs first so the selected state reaches the icon view, then the title colour is
        // set to match.
        super.setSelected(selected);
        titleView.setTextColor(selected ? SELECTED_COLOR : TEXT_COLOR);
    }

    /**
     * Rounds to whole pixels; at density 2, dp(16) is 32px.
     */
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
