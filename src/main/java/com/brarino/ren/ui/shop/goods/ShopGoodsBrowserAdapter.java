/*
 * Shows GoodsItem rows in a RecyclerView: photo, name, sell price and struck-through market price.
 * The list passed in is held by reference, so setItems, and any change the caller makes to that
 * same list, shows up after a notify call. Clicks report the row position to the listener set
 * through setOnItemClickListener.
 */
package com.brarino.ren.ui.shop.goods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldetor.common.util.PhotoUtils;
import com.aldetor.common.util.PriceUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.image.ImageLoadUtils;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.List;

public class ShopGoodsBrowserAdapter extends RecyclerView.Adapter<ShopGoodsBrowserAdapter.ShopGoodsBrowserViewHolder> {

    /**
     * Row holder; ButterKnife.bind fills the four annotated fields through the matching
     * _ViewBinding class.
     */
    static class ShopGoodsBrowserViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_goods_browser_item_photo)
        RadiusImageView ivShopGoodsBrowserItemPhoto;
        @BindView(R.id.tv_shop_goods_browser_item_name)
        TextView tvShopGoodsBrowserItemName;
        @BindView(R.id.tv_shop_goods_browser_item_price)
        TextView tvShopGoodsBrowserItemPrice;
        @BindView(R.id.tv_shop_goods_browser_item_market_price)
        TextView tvShopGoodsBrowserItemMarketPrice;

        ShopGoodsBrowserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Context context;

    private LayoutInflater inflater;

    private List<GoodsItem> goods;

    private OnItemClickListener listener = null;

    ShopGoodsBrowserAdapter(Context context, List<GoodsItem> goods) {
        this.context = context;
        this.goods = goods;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference and redraws every row; no diffing is done.
     */
    public void setItems(List<GoodsItem> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ShopGoodsBrowserViewHolder holder, int position) {
        final GoodsItem item = goods.get(position);
        // The image is whatever PhotoUtils.first returns for the item's pics, loaded by
        // ImageLoadUtils with its placeholder.
        ImageLoadUtils.loadWithPlaceholder(context, PhotoUtils.first(item.getPics()), holder.ivShopGoodsBrowserItemPhoto);

        holder.tvShopGoodsBrowserItemName.setText(item.getName());
        // The text is built by concatenation, which is why SetTextI18n is suppressed on this
        // method.
        holder.tvShopGoodsBrowserItemPrice.setText("BOSS卖价: " + PriceUtils.format(item.getPrice()));

        // Strike-through is added to the paint's flags. It runs on every bind so that recycled
        // rows keep the strike-through.
        holder.tvShopGoodsBrowserItemMarketPrice.getPaint().setFlags(holder.tvShopGoodsBrowserItemMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Formatted through PriceUtils.format like the sell price, but taken from
        // getFixMarketPrice.
        holder.tvShopGoodsBrowserItemMarketPrice.setText("市场价: " + PriceUtils.format(item.getFixMarketPrice()));

        // The position is fixed at bind time; a full notifyDataSetChanged rebinds the rows, which
        // keeps it in step with the list.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(view, position);
            }
        });
    }

    @Override
    public ShopGoodsBrowserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself.
        View view = inflater.inflate(R.layout.shop_goods_browser_list_item, parent, false);
        return new ShopGoodsBrowserViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // goods must not be null; the fragment starts it with an empty list.
        return goods.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
