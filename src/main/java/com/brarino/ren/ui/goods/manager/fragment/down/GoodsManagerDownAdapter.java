/*
 * Shows goods rows with a picture, name, stock, sold count and price, plus a modify control on
 * each row. A tap on that control goes to one optional OnModifyClickListener, along with the row's
 * current position. The list is held by reference, so a caller that changes it in place must call
 * notifyDataSetChanged. The fragment's showMoreGoods and refreshGoods do exactly that.
 */
package com.brarino.ren.ui.goods.manager.fragment.down;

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

public class GoodsManagerDownAdapter extends RecyclerView.Adapter<GoodsManagerDownAdapter.GoodsManageDownViewHolder> {

    private final LayoutInflater inflater;
    private Context context;
    private List<GoodsItem> goodsItems;

    /**
     * Receives the tapped view and the adapter position of its row. The position indexes the list
     * the adapter holds at click time.
     */
    public interface OnModifyClickListener {
        void onClick(View view, int position);
    }

    /**
     * While this is null, taps on modify do nothing.
     */
    private OnModifyClickListener modifyListener = null;

    GoodsManagerDownAdapter(Context context, List<GoodsItem> goodsItems) {
        this.context = context;
        this.goodsItems = goodsItems;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(GoodsManageDownViewHolder holder, int position) {
        GoodsItem item = goodsItems.get(position);
        ImageLoadUtils.loadWithPlaceholder(context, ListUtils2.getFirstCsvItem(item.getPics()), holder.ivGoodsManagerDownItem);
        holder.tvGoodsManagerDownItemName.setText(item.getName());
        // These labels have a space after the colon, so a stock of 12 gives 库存: 12件.
        holder.tvGoodsManagerDownItemStock.setText("库存: " + item.getStockNum() + "件");
        holder.tvGoodsManagerDownItemSold.setText("已售: " + item.getSoldNum() + "件");
        holder.tvGoodsManagerDownItemMoney.setText("售价: " + DateUtils.formatMoney(item.getPrice()));
        // The tap handler is replaced on every bind. It reads the position at click time instead
        // of keeping the bind-time position, which can go stale once the list changes. The value
        // can be RecyclerView.NO_POSITION, and it is passed on unchanged.
        holder.tvGoodsManagerDownItemModify.setOnClickListener(view -> {
            // Checked at click time, so a listener set after the rows were bound still takes
            // effect.
            if (modifyListener != null) {
                modifyListener.onClick(view, holder.getAdapterPosition());
            }
        });


    }

    @Override
    public GoodsManageDownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.goods_manager_down_recycler_item, parent, false);
        return new GoodsManageDownViewHolder(view);
    }

    public void setGoodsItems(List<GoodsItem> goodsItems) {
        this.goodsItems = goodsItems;
        // Redraws every row, because the replacement list may differ at any position.
        notifyDataSetChanged();
    }

    public void setModifyListener(OnModifyClickListener modifyListener) {
        this.modifyListener = modifyListener;
    }

    @Override
    public int getItemCount() {
        return goodsItems.size();
    }

    class GoodsManageDownViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_manager_down_item)
        ImageView ivGoodsManagerDownItem;
        @BindView(R.id.tv_goods_manager_down_item_name)
        TextView tvGoodsManagerDownItemName;
        @BindView(R.id.tv_goods_manager_down_item_stock)
        TextView tvGoodsManagerDownItemStock;
        @BindView(R.id.tv_goods_manager_down_item_sold)
        TextView tvGoodsManagerDownItemSold;
        @BindView(R.id.tv_goods_manager_down_item_money)
        TextView tvGoodsManagerDownItemMoney;
        @BindView(R.id.tv_goods_manager_down_item_modify)
        TextView tvGoodsManagerDownItemModify;

        GoodsManageDownViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
