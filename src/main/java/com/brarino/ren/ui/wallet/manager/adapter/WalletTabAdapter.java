/*
 * Shows ManagementTab entries as RecyclerView rows, each with a title and an indicator whose
 * selected state follows the tab's isSelect flag. Row taps go to an optional ItemClickListener
 * along with the row position. Selection is never changed here, so the caller updates the tabs and
 * calls setTabs to redraw.
 */
package com.brarino.ren.ui.wallet.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.ManagementTab;

import java.util.List;

public class WalletTabAdapter extends RecyclerView.Adapter<WalletTabAdapter.WalletTabViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Held by reference, and getItemCount and onBindViewHolder read it directly, so it must not be
     * null.
     */
    private List<ManagementTab> tabs;
    private ItemClickListener listener;

    public WalletTabAdapter(Context context, List<ManagementTab> tabs) {
        this.tabs = tabs;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(WalletTabViewHolder holder, final int position) {
        ManagementTab managementTab = tabs.get(position);
        holder.tvWalletTabItemTitle.setText(managementTab.getName());
        // The title and the indicator take the same selected state, so both reflect the chosen
        // tab.
        holder.tvWalletTabItemTitle.setSelected(managementTab.isSelect());
        holder.tvWalletTabItemIndicate.setSelected(managementTab.isSelect());

        // The listener field is read at click time, so a listener set after binding still receives
        // clicks; without one, taps do nothing. The position reported is the one this row was
        // bound with.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public WalletTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.wallet_tab_list_item, parent, false);
        return new WalletTabViewHolder(view);
    }

    public void setTabs(List<ManagementTab> tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    static class WalletTabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_wallet_tab_item_title)
        TextView tvWalletTabItemTitle;
        @BindView(R.id.tv_wallet_tab_item_indicate)
        View tvWalletTabItemIndicate;

        WalletTabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
