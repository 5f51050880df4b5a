/*
 * Binds Area rows to a text item and keeps one row marked by rewriting the selected flag stored on
 * each Area.
 */
package com.brarino.ren.ui.upgrade.city;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.local.database.room.Area;

import java.util.List;

public class AreaListAdapter extends BaseQuickAdapter<Area, BaseViewHolder> {

    public AreaListAdapter() {
        super(R.layout.area_list_list_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, Area item) {
        TextView textView = helper.getView(R.id.tv_area_list_item);
        textView.setText(item.getName());
        textView.setSelected(item.isSelected());
    }

    /**
     * Marks only the entry at position and clears the rest, then redraws every row; with three
     * entries and position 1 the flags become false, true, false.
     */
    public void selectItem(int position) {
        List<Area> areas = getData();
        for (int i = 0; i < areas.size(); i++) {
            areas.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }
}
