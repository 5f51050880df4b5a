// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), written from the project's
// callers: keeps each row's open or closed state by the row's key while a RecyclerView recycles its
// layouts, and can keep no more than one row open.
package com.chauthai.swipereveallayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class ViewBinderHelper {
    private final Set<String> openKeys = new HashSet<>();
    private final Map<SwipeRevealLayout, String> layoutKeys = new WeakHashMap<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    /** Gives a layout the state kept for key (closed when nothing is kept). */
    public void bind(SwipeRevealLayout layout, String key) {
        layout.onStateChangeListener = null;
        layoutKeys.put(layout, key);
        if (openKeys.contains(key)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.onStateChangeListener = (changed, opened) -> {
            String changedKey = layoutKeys.get(changed);
            if (!opened) {
                openKeys.remove(changedKey);
                return;
            }
            if (openOnlyOne) {
                openKeys.clear();
                for (SwipeRevealLayout other : new ArrayList<>(layoutKeys.keySet())) {
                    if (other != changed && other.isOpened()) {
                        other.close(true);
                    }
                }
            }
            openKeys.add(changedKey);
        };
    }
}
