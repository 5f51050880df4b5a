/*
 * Shows goods as RecyclerView rows with image, name, stock, sold count and price, and reports row,
 * edit and more clicks to a single OnItemOperateListener. setGoods stores the list reference
 * without copying it. Because the fragment hands over the presenter's own list, the presenter's
 * later appends and removals show up as soon as a notify call runs. Click handlers are attached on
 * every bind and pass the holder's adapter position at click time, so positions stay right after
 * rows are removed.
 */
package com.brarino.ren.ui.goods.manager.fragment.up;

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

import com.aldetor.common.util.ListUtils2;
import com.aldetor.common.util.MoneyUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.image.ImageLoadUtils;

import java.util.List;

//我发布的商品列表Adapter
public class GoodsManagerUpAdapter extends RecyclerView.Adapter<GoodsManagerUpAdapter.GoodsManageUpViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setOnItemOperateListener runs; each click handler checks it, so clicks before
     * then are ignored.
     */
    private OnItemOperateListener listener = null;

    //保存我发布的商品列表
    private List<GoodsItem> goodsList;

    GoodsManagerUpAdapter(Context context, List<GoodsItem> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
        // Created once from the context and reused by every onCreateViewHolder call.
        inflater = LayoutInflater.from(context);
    }

    //绑定View
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final GoodsManageUpViewHolder holder, final int position) {
        //获取商品信息
        GoodsItem item = goodsList.get(position);
        //获取商品的第一张图片
        String pic = ListUtils2.getFirstCsvItem(item.getPics());
        //加载图片
        ImageLoadUtils.loadWithPlaceholder(context, pic, holder.ivGoodsManagerUpItem);
        holder.tvGoodsManagerUpItemName.setText(item.getName());
        // Stock and sold counts are wrapped in fixed labels, e.g. a stock of 12 shows as 库存:12件.
        holder.tvGoodsManagerUpItemStock.setText("库存:" + item.getStockNum() + "件");
        holder.tvGoodsManagerUpItemSold.setText("已售:" + item.getSoldNum() +"件");
        holder.tvGoodsManagerUpItemMoney.setText("售价:" + MoneyUtils.formatMoney(item.getPrice()));

        //条目的点击事件
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                // The position is read when the click happens: if row 1 is removed after this row
                // was bound at position 3, notifyItemRemoved moves it to 2, and the bind-time
                // position would point one row too far.
                listener.onItemClicked(view, holder.getAdapterPosition());
            }
        });

        //编辑按钮的点击事件
        holder.tvGoodsManagerUpItemModify.setOnClickListener(view -> {
            if (listener != null) {
                // Edit and more also read the adapter position at click time, like the
                // item click above.
                listener.onModifyClicked(view, holder.getAdapterPosition());
            }
        });

        //更多按钮的点击事件
        holder.tvGoodsManagerUpItemMore.setOnClickListener(view -> {
            if (listener != null) {
                listener.onMoreClicked(view, holder.getAdapterPosition());
            }
        });
    }

    //创建View
    @Override
    public GoodsManageUpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the item's layout params apply.
        View view = inflater.inflate(R.layout.goods_manager_up_recycler_item, parent,false);
        return new GoodsManageUpViewHolder(view);
    }

    //获取条目个数
    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    //设置展示商品列表
    public void setGoods(List<GoodsItem> goods) {
        // Replaces the reference and redraws every row; later edits to the passed list need their
        // own notify call to appear.
        this.goodsList = goods;
        notifyDataSetChanged();
    }
    //设置条目操作监听
    public void setOnItemOperateListener(OnItemOperateListener listener) {
        // A later call replaces the earlier listener, since only one is kept.
        this.listener = listener;
    }

    //条目操作监听接口
    public interface OnItemOperateListener {
        //条目点击事件回调
        void onItemClicked(View view, int position);
        //点击更多
        void onMoreClicked(View view, int position);
        //点击编辑
        void onModifyClicked(View view, int position);
    }

    /**
     * 视图类
     */

    class GoodsManageUpViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_manager_up_item)
        ImageView ivGoodsManagerUpItem;
        @BindView(R.id.tv_goods_manager_up_item_name)
        TextView tvGoodsManagerUpItemName;
        @BindView(R.id.tv_goods_manager_up_item_stock)
        TextView tvGoodsManagerUpItemStock;
        @BindView(R.id.tv_goods_manager_up_item_sold)
        TextView tvGoodsManagerUpItemSold;
        @BindView(R.id.tv_goods_manager_up_item_money)
        TextView tvGoodsManagerUpItemMoney;
        @BindView(R.id.tv_goods_manager_up_item_modify)
        TextView tvGoodsManagerUpItemModify;
        @BindView(R.id.tv_goods_manager_up_item_more)
        TextView tvGoodsManagerUpItemMore;

        GoodsManageUpViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the matching _ViewBinding class, so
            // they are usable as soon as the holder exists.
            ButterKnife.bind(this, itemView);
        }
    }
}
