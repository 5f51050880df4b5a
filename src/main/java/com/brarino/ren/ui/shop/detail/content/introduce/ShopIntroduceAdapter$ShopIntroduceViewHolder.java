/*
 * Row holder for one introduce image. Its single ImageView field stays null until a matching
 * ViewBinding is built for this holder and its view.
 */
package com.brarino.ren.ui.shop.detail.content.introduce;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarino.ren.R;

class ShopIntroduceAdapter$ShopIntroduceViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_shop_detail_introduce)
  ImageView ivShopDetailIntroduce;

  protected ShopIntroduceAdapter$ShopIntroduceViewHolder(View itemView) {
    super(itemView);
  }
}
