/*
 * Shows a fixed set of shortcut tiles, each with an icon loaded through Glide and a text label.
 */
package com.brarino.ren.ui.main.normal.fragment.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShortcutTab;

import java.util.ArrayList;
import java.util.List;

class ShortcutListAdapter extends BaseQuickAdapter<ShortcutTab, BaseViewHolder> {
    /**
     * Built once in the static initializer and shared by every adapter instance, each of which is
     * given this same list as its data.
     */
    private static List<ShortcutTab> SHORTCUTS;

    static {
        SHORTCUTS = new ArrayList<>(5);
        SHORTCUTS.add(new ShortcutTab("扫码核销券", R.drawable.ic_flow_home_shortcut_scan));
        SHORTCUTS.add(new ShortcutTab("店铺管理", R.drawable.ic_flow_home_shortcut_shop));
        SHORTCUTS.add(new ShortcutTab("商圈联盟", R.drawable.ic_flow_home_shortcut_alliance));
        SHORTCUTS.add(new ShortcutTab("引流学院", R.drawable.ic_flow_home_shortcut_school));
    }

    public ShortcutListAdapter() {
        super(R.layout.main_flow_shortcut_list_item, SHORTCUTS);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShortcutTab item) {
        // item.getRes() is a drawable resource id, so Glide loads a local resource here, not a
        // URL.
        Glide.with(holder.itemView)
                .load(item.getRes())
                .into((ImageView) holder.getView(R.id.iv_flow_home_shortcut_item_logo));
        holder.setText(R.id.tv_flow_home_shortcut_item_name, item.getName());
    }
}
