/*
 * Shows each goods item as a row with a cover image, name, stock, sold count and price, and
 * forwards each row's modify and reject buttons to an OnItemActionListener by position. The
 * adapter only holds a reference to the goods list. setGoods swaps that reference without
 * notifying, so the caller must call notifyDataSetChanged afterwards, as
 * GoodsManagerRejectFragment does.
 */
package com.brarino.ren.ui.goods.manager.fragment.reject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.ListUtils2;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.image.ImageLoadUtils;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.List;

public class GoodsManagerRejectAdapter extends RecyclerView.Adapter<GoodsManagerRejectAdapter.GoodsManagementRejectViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    private List<GoodsItem> goods;
    /**
     * Stays null until setOnItemActionListener is called, and clicks made before then are ignored.
     */
    private OnItemActionListener listener = null;

    GoodsManagerRejectAdapter(Context context, List<GoodsItem> goods) {
        this.context = context;
        this.goods = goods;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public GoodsManagementRejectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.goods_manager_reject_recycler_item, parent, false);
        return new GoodsManagementRejectViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(GoodsManagementRejectViewHolder holder, int position) {
        // position comes from getItemCount over this same list, so the lookup stays in range as
        // long as the list is not changed without a notify.
        GoodsItem item = goods.get(position);

        // 设置商品封面
        ImageLoadUtils.loadWithPlaceholder(context, ListUtils2.getFirstCsvItem(item.getPics()), holder.ivGoodsManagerRejectItem);
        // 设置商品信息
        holder.tvGoodsManagerRejectItemName.setText(item.getName());
        // The labels are joined with the raw numbers by string concatenation; only the price is
        // formatted, through DateUtils.formatPrice.
        holder.tvGoodsManagerRejectItemStock.setText("库存:" + item.getStockNum() + "件");
        holder.tvGoodsManagerRejectItemSold.setText("已售:" + item.getSoldNum() + "件");
        holder.tvGoodsManagerRejectItemMoney.setText("售价:" + DateUtils.formatPrice(item.getPrice()));

        // Listeners are set again on every bind, replacing the ones from the holder's earlier
        // item. They read holder.getAdapterPosition() at click time, so the position stays correct
        // after items are removed or moved without a rebind.
        holder.tvGoodsManagerRejectItemModify.setOnClickListener(view -> {
            if (listener != null) {
                listener.onModifyClick(view, holder.getAdapterPosition());
            }
        });

        holder.tvGoodsManagerRejectItemReject.setOnClickListener(view -> {
            if (listener != null) {
                listener.onRejectClick(view, holder.getAdapterPosition());
            }
        });
    }

    public void setGoods(List<GoodsItem> goods) {
        this.goods = goods;
    }

    @Override
    public int getItemCount() {
        // Starts at 0, because the fragment builds the adapter with an empty list.
        return goods.size();
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    class GoodsManagementRejectViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods_manager_reject_item)
        RadiusImageView ivGoodsManagerRejectItem;
        @BindView(R.id.tv_goods_manager_reject_item_name)
        TextView tvGoodsManagerRejectItemName;
        @BindView(R.id.tv_goods_manager_reject_item_stock)
        TextView tvGoodsManagerRejectItemStock;
        @BindView(R.id.tv_goods_manager_reject_item_sold)
        TextView tvGoodsManagerRejectItemSold;
        @BindView(R.id.tv_goods_manager_reject_item_money)
        TextView tvGoodsManagerRejectItemMoney;
        @BindView(R.id.tv_goods_manager_reject_item_reject)
        TextView tvGoodsManagerRejectItemReject;
        @BindView(R.id.tv_goods_manager_reject_item_modify)
        TextView tvGoodsManagerRejectItemModify;

        GoodsManagementRejectViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView through the matching
            // _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemActionListener {

        void onModifyClick(View view, int position);

        void onRejectClick(View view, int position);
    }
}
