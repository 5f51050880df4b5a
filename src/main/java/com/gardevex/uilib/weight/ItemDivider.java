package com.gardevex.uilib.weight;

import android.content.Context;

/**
 * The list divider under its other name: a line of the given height between rows.
 */
public class ItemDivider extends DividerItemDecoration {

    public ItemDivider(Context context, int height) {
        super(context, height);
    }
}
