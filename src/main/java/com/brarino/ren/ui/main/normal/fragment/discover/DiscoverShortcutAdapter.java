/*
 * Shows the discover shortcuts as a RecyclerView list, one row per shortcut with its name,
 * message, badge icon and background drawable. Each row binds its views through ButterKnife in the
 * holder constructor. A tap on a row passes the row's position in the adapter's current list to
 * the click listener, if one is set. updateShortcuts swaps the list and redraws every row.
 */
package com.brarino.ren.ui.main.normal.fragment.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.DiscoverShortcut;

import java.util.List;

public class DiscoverShortcutAdapter extends RecyclerView.Adapter<DiscoverShortcutAdapter.DiscoverShortcutViewHolder> {

    private final LayoutInflater inflater;
    private List<DiscoverShortcut> shortcuts;

    /**
     * Stays null until setOnShortcutClickListener is called, and taps are ignored while it is
     * null.
     */
    private OnShortcutClickListener listener = null;

    DiscoverShortcutAdapter(Context context, List<DiscoverShortcut> data) {
        this.shortcuts = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public DiscoverShortcutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.discover_shortcut_list_item, parent, false);

        return new DiscoverShortcutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DiscoverShortcutViewHolder holder, final int position) {
        // position is always below getItemCount, which reads this same list.
        DiscoverShortcut shortcut = this.shortcuts.get(position);

        holder.tvDiscoverShortcutItemName.setText(shortcut.name);
        holder.tvDiscoverShortcutItemMessage.setText(shortcut.message);
        holder.ivDiscoverShortcutItemBadge.setImageResource(shortcut.icon);
        holder.itemView.setBackgroundResource(shortcut.background);

        // The position is captured when the row is bound; notifyDataSetChanged in updateShortcuts
        // rebinds every row, so the captured positions follow the new list.
        holder.itemView.setOnClickListener(view -> {
            // Read at tap time, so a listener set after binding still gets taps from rows already
            // on screen.
            OnShortcutClickListener listener = this.listener;
            if (listener != null) {
                listener.onShortcutClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shortcuts.size();
    }

    public void updateShortcuts(List<DiscoverShortcut> newShortcuts) {
        this.shortcuts = newShortcuts;

        notifyDataSetChanged();
    }

    public void setOnShortcutClickListener(OnShortcutClickListener listener) {
        this.listener = listener;
    }

    static class DiscoverShortcutViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_discover_shortcut_item_badge)
        ImageView ivDiscoverShortcutItemBadge;
        @BindView(R.id.tv_discover_shortcut_item_name)
        TextView tvDiscoverShortcutItemName;
        @BindView(R.id.tv_discover_shortcut_item_message)
        TextView tvDiscoverShortcutItemMessage;

        DiscoverShortcutViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView, and throws if a required id is
            // missing.
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnShortcutClickListener {
        void onShortcutClick(View view, int position);
    }

}
