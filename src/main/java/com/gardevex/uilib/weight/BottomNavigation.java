package com.gardevex.uilib.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The bar of main tabs at the bottom of the screen. A tap on another item asks the listener
 * (onTabSelected); when it answers true the item becomes the selected one. A tap on the selected
 * item is reported as onTabDoubleClick. setCurrentItem only moves the selection and tells nobody.
 */
public class BottomNavigation extends LinearLayout {

    public interface OnNavigationListener {
        /**
         * @param itemId the id of the item's view
         * @return true to select the item
         */
        boolean onTabSelected(int position, int itemId);

        void onTabDoubleClick(int position);
    }

    private final List<BottonNavigationView> items = new ArrayList<>();
    private OnNavigationListener listener;
    private int currentItem = -1;

    public BottomNavigation(Context context) {
        this(context, null);
    }

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(BottonNavigationView item) {
        final int position = items.size();
        items.add(item);
        item.setOnClickListener(v -> onItemClick(position));
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public BottonNavigationView getItem(int position) {
        return items.get(position);
    }

    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        currentItem = position;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
    }

    public void setOnNavigationListener(OnNavigationListener listener) {
        this.listener = listener;
    }

    private void onItemClick(int position) {
        if (position == currentItem) {
            if (listener != null) {
                listener.onTabDoubleClick(position);
            }
            return;
        }
        if (listener == null || listener.onTabSelected(position, items.get(position).getId())) {
            setCurrentItem(position);
        }
    }
}
