package com.gardevex.uilib.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.aldetor.common.util.DisplayUtils;

/**
 * A small popup menu next to an anchor view, on a white rounded card. The direction says on which
 * side of the anchor it opens, the position how it lines up with it.
 */
public class MenuPopupWindow extends PopupWindow {

    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_BOTTOM = 1;

    public static final int POSITION_LEFT = 1;
    public static final int POSITION_RIGHT = 2;
    public static final int POSITION_CENTER = 3;

    protected final Context context;
    private final FrameLayout card;
    private int direction;
    private int position = POSITION_CENTER;

    /**
     * @param direction DIRECTION_TOP to open above the anchor, DIRECTION_BOTTOM below it
     */
    public MenuPopupWindow(Context context, int direction) {
        super(context);
        this.context = context;
        this.direction = direction;
        card = new FrameLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(4));
        background.setStroke(Math.max(1, dp(0.5f)), 0xFFE0E0E0);
        card.setBackground(background);
        super.setContentView(card);
        setBackgroundDrawable(new GradientDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ViewGroup.LayoutParams createLayoutParams(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }

    /**
     * Puts the view on the popup's card.
     */
    @Override
    public void setContentView(View contentView) {
        if (card == null) {
            super.setContentView(contentView);
            return;
        }
        card.removeAllViews();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        card.addView(contentView, params != null ? new FrameLayout.LayoutParams(params)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * DIRECTION_TOP or DIRECTION_BOTTOM.
     */
    public void setMode(int direction) {
        this.direction = direction;
    }

    /**
     * POSITION_LEFT lines up the left edges, POSITION_RIGHT the right edges, POSITION_CENTER the
     * centres.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void showAt(View anchor) {
        card.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = getWidth() > 0 ? getWidth() : card.getMeasuredWidth();
        int height = getHeight() > 0 ? getHeight() : card.getMeasuredHeight();
        int x;
        if (position == POSITION_LEFT) {
            x = 0;
        } else if (position == POSITION_RIGHT) {
            x = anchor.getWidth() - width;
        } else {
            x = (anchor.getWidth() - width) / 2;
        }
        int y = direction == DIRECTION_TOP ? -(anchor.getHeight() + height) : 0;
        showAsDropDown(anchor, x, y);
    }

    protected int dp(float value) {
        return DisplayUtils.dpToPx(context, value);
    }
}
