/*
 * Shows a list of goods in a RecyclerView, one inflated row per item with a picture, name, stock,
 * sold count and price. The list is held by reference. setGoodsItems swaps the list and redraws
 * every row, but items added to that same list from outside appear only after notifyDataSetChanged
 * is called. onCreateViewHolder builds each row and onBindViewHolder fills it for the item at the
 * given position.
 */
package com.brarino.ren.ui.goods.manager.fragment.audit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.ListUtils2;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.image.ImageLoadUtils;

import java.util.List;

public class GoodsManagerAuditAdapter extends RecyclerView.Adapter<GoodsManagerAuditAdapter.GoodsManageAuditViewHolder> {

    private final LayoutInflater inflater;
    private Context context;
    /**
     * Must not be null, because getItemCount and onBindViewHolder read it directly. The
     * constructor stores whatever list it is given.
     */
    private List<GoodsItem> goodsItems;

    GoodsManagerAuditAdapter(Context context, List<GoodsItem> goodsItems) {
        this.context = context;
        this.goodsItems = goodsItems;
        this.inflater = LayoutInflater.from(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(GoodsManageAuditViewHolder holder, int position) {
        GoodsItem item = goodsItems.get(position);
        // Loads the picture from the value getFirstCsvItem derives from getPics, with a
        // placeholder shown while it loads.
        ImageLoadUtils.loadWithPlaceholder(context, ListUtils2.getFirstCsvItem(item.getPics()), holder.ivGoodsManagerAuditItem);
        holder.tvGoodsManagerAuditItemName.setText(item.getName());
        // These labels have no space after the colon, so a stock of 12 gives 库存:12件.
        holder.tvGoodsManagerAuditItemStock.setText("库存:" + item.getStockNum() + "件");
        holder.tvGoodsManagerAuditItemSold.setText("已售:" + item.getSoldNum() + "件");
        holder.tvGoodsManagerAuditItemMoney.setText("售价:" + DateUtils.formatMoney(item.getPrice()));
    }

    @Override
    public GoodsManageAuditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the row itself. The parent is still passed
        // so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.goods_manager_audit_recycler_item, parent, false);
        return new GoodsManageAuditViewHolder(view);
    }

    public void setGoodsItems(List<GoodsItem> goodsItems) {
        this.goodsItems = goodsItems;
        // Redraws every row, because the new list may differ at any position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodsItems.size();
    }

    class GoodsManageAuditViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_manager_audit_item)
        ImageView ivGoodsManagerAuditItem;
        @BindView(R.id.tv_goods_manager_audit_item_name)
        TextView tvGoodsManagerAuditItemName;
        @BindView(R.id.tv_goods_manager_audit_item_stock)
        TextView tvGoodsManagerAuditItemStock;
        @BindView(R.id.tv_goods_manager_audit_item_sold)
        TextView tvGoodsManagerAuditItemSold;
        @BindView(R.id.tv_goods_manager_audit_item_money)
        TextView tvGoodsManagerAuditItemMoney;

        /**
         * ButterKnife.bind fills the five annotated fields from this row and throws if any of
         * their ids is missing.
         */
        GoodsManageAuditViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
