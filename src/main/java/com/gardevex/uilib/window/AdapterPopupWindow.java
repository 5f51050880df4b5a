package com.gardevex.uilib.window;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A MenuPopupWindow whose menu is a list over an adapter; a tap on a row goes to the listener
 * given to setup.
 */
public class AdapterPopupWindow extends MenuPopupWindow {

    private final ListAdapter adapter;

    public AdapterPopupWindow(Context context, int direction, ListAdapter adapter) {
        super(context, direction);
        this.adapter = adapter;
    }

    /**
     * @param width     of the list in pixels
     * @param maxHeight of the list in pixels, or -1 for the height of all rows
     */
    public void setup(int width, int maxHeight, AdapterView.OnItemClickListener listener) {
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(listener);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (maxHeight > 0) {
            int rows = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, listView);
                row.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                rows += row.getMeasuredHeight();
            }
            height = Math.min(rows, maxHeight);
        }
        listView.setLayoutParams(createLayoutParams(width, height));
        setContentView(listView);
    }

    /**
     * How the list lines up with the anchor; see setPosition.
     */
    public void setStyle(int position) {
        setPosition(position);
    }
}
