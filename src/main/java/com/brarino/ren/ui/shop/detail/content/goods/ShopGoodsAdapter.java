/*
 * Shows a list of GoodsItem rows with a picture, name, price and struck-through market price, and
 * reports row taps to one optional listener. onCreateViewHolder inflates a row and the holder
 * binds its views, then onBindViewHolder fills them from goods at that position. The list is held
 * by reference, so getItemCount and binding read whatever the caller's list holds. setGoods swaps
 * that list and redraws every row.
 */
package com.brarino.ren.ui.shop.detail.content.goods;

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

import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.ListUtils2;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.image.ImageLoadUtils;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.List;

public class ShopGoodsAdapter extends RecyclerView.Adapter<ShopGoodsAdapter.ShopGoodsViewHolder> {
  private LayoutInflater inflater;
  /**
   * Must not be null: getItemCount and onBindViewHolder read it without a check.
   */
  private List<GoodsItem> goods;
  private Context context;
  private ItemClickListener itemClickListener = null;

  public ShopGoodsAdapter(Context context, List<GoodsItem> goods) {
    this.context = context;
    this.goods = goods;
    inflater = LayoutInflater.from(context);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(ShopGoodsViewHolder holder, int position) {
    GoodsItem item = goods.get(position);
    holder.tvShopDetailGoodsItemName.setText(item.getName());
    holder.tvShopDetailGoodsItemPrice.setText(DateUtils.formatMoney(item.getPrice()));
    ImageLoadUtils.loadWithPlaceholder(context, ListUtils2.getFirstCsvItem(item.getPics()),
        holder.ivShopDetailGoodsItemPicture);
    // OR-ing keeps the view's other paint flags, and repeating it on a recycled row leaves the
    // flag set just once, so rebinding is harmless.
    holder.tvShopDetailGoodsItemMarketPrice.getPaint().setFlags(holder.tvShopDetailGoodsItemMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    holder.tvShopDetailGoodsItemMarketPrice
        .setText("门市价:" + DateUtils.formatMoney(item.getFixMarketPrice()));
    holder.itemView.setOnClickListener(v -> {
      if (itemClickListener != null) {
        // The position is read at tap time rather than captured at bind time, so a row moved since
        // binding reports where it is now; RecyclerView gives NO_POSITION (-1) for a row already
        // removed.
        itemClickListener.onItemClick(v, holder.getAdapterPosition());
      }
    });
  }

  @Override
  public ShopGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.shop_goods_recycler_item, parent, false);
    return new ShopGoodsViewHolder(view);
  }

  public void setGoods(List<GoodsItem> goods) {
    this.goods = goods;
    // Full redraw with no per-item diff, so the new list may differ from the old one in any size.
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(ItemClickListener listener) {
    this.itemClickListener = listener;
  }

  @Override
  public int getItemCount() {
    return goods.size();
  }

  public interface ItemClickListener {
    void onItemClick(View view, int position);
  }

  static class ShopGoodsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_shop_detail_goods_item_picture)
    RadiusImageView ivShopDetailGoodsItemPicture;
    @BindView(R.id.tv_shop_detail_goods_item_name)
    TextView tvShopDetailGoodsItemName;
    @BindView(R.id.tv_shop_detail_goods_item_price)
    TextView tvShopDetailGoodsItemPrice;
    @BindView(R.id.tv_shop_detail_goods_item_market_price)
    TextView tvShopDetailGoodsItemMarketPrice;

    ShopGoodsViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
