/*
 * Shows the chain shops as a vertical list of rows, each with a logo, name and location. It
 * reports row taps and modify-icon taps to a single listener. The list it draws is whatever was
 * last passed to setChains, which replaces it whole and redraws every row. The fragment forwards
 * both kinds of tap to the presenter by position.
 */
package com.brarino.ren.ui.chain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ChainBean;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.List;

public class ChainManagerAdapter extends RecyclerView.Adapter<ChainManagerAdapter.ChainManagerViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<ChainBean> chains;
    /**
     * Stays null until setOnItemActionListener is called, and taps before then are ignored.
     */
    private ChainManagerAdapter.OnItemActionListener itemActionListener = null;

    ChainManagerAdapter(Context context, List<ChainBean> chains) {
        this.context = context;
        this.chains = chains;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ChainManagerAdapter.ChainManagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.chain_manager_list_item, parent, false);
        return new ChainManagerAdapter.ChainManagerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ChainManagerAdapter.ChainManagerViewHolder holder, int position) {
        final ChainBean chain = chains.get(position);
        // The default shop logo shows while the image loads and also when loading fails.
        // dontAnimate avoids a fade when recycled rows are refilled.
        RequestOptions options = new RequestOptions().dontAnimate()
                .placeholder(R.drawable.shop_logo_default)
                .error(R.drawable.shop_logo_default);
        Glide.with(context).load(chain.getSlogo()).apply(options).into(holder.ivChainManagerItemAvatar);
        holder.tvChainManagerItemName.setText(chain.getSname());
        holder.tvChainManagerItemAddress.setText(chain.getSlocation());

        // The listeners capture the bind-time position and report only that index, so the receiver
        // must resolve it against the same list the adapter was given. The listener field is read
        // at tap time, so a listener set after binding still applies.
        holder.itemView.setOnClickListener(v -> {
            if (null != itemActionListener) {
                itemActionListener.onItemClick(v, position);
            }
        });

        holder.ivChainManagerItemModify.setOnClickListener(v -> {
            if (null != itemActionListener) {
                itemActionListener.onItemModify(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return chains.size();
    }

    /**
     * No diffing is done: notifyDataSetChanged redraws all rows, and the list is held by
     * reference.
     */
    public void setChains(List<ChainBean> chains) {
        this.chains = chains;
        notifyDataSetChanged();
    }

    public void setOnItemActionListener(ChainManagerAdapter.OnItemActionListener onItemActionListener) {
        itemActionListener = onItemActionListener;
    }

    public interface OnItemActionListener {
        void onItemClick(View view, int position);

        void onItemModify(View view, int position);
    }

    /**
     * ButterKnife.bind fills the fields in the constructor, so they are set before
     * onBindViewHolder reads them.
     */
    static class ChainManagerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_chain_manager_item_avatar)
        RadiusImageView ivChainManagerItemAvatar;
        @BindView(R.id.tv_chain_manager_item_name)
        TextView tvChainManagerItemName;
        @BindView(R.id.tv_chain_manager_item_address)
        TextView tvChainManagerItemAddress;
        @BindView(R.id.iv_chain_manager_item_modify)
        ImageView ivChainManagerItemModify;

        ChainManagerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
