/*
 * Binds one shop timeline entry per row of the shop_sns_list_item layout through BaseQuickAdapter,
 * which calls convert for each row it shows. Text, the advert badge and the mentioned-shop block
 * take their values and visibility straight from the SnsTimelineCompat item. The item's
 * comma-separated photo string becomes a picture list for a grid. Clicks on the mentioned-shop
 * container are registered with the base adapter, so its child click listener receives them.
 */
package com.brarino.ren.ui.sns;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DistanceFormat;
import com.aldetor.common.util.ListUtils2;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.SnsTimelineCompat;
import com.brarino.ren.image.ImageLoadUtils;
import com.wharton.sudoku.SudokuGridView;
import com.wharton.sudoku.SudokuImage;
import com.wharton.sudoku.preview.SudokuPreviewAdapter;

import java.util.ArrayList;

public class ShopTimelineAdapter extends BaseQuickAdapter<SnsTimelineCompat, BaseViewHolder> {

  public ShopTimelineAdapter() {
    super(R.layout.shop_sns_list_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, SnsTimelineCompat item) {
    // The mentioned shop's avatar is loaded through ImageLoadUtils with the adapter's own context.
    ImageView ivShopSnsItemAitAvatar = helper.getView(R.id.iv_shop_sns_item_ait_avatar);
    ImageLoadUtils.loadAvatar(mContext, item.getAitShopAvatar(), ivShopSnsItemAitAvatar);

    helper.setText(R.id.tv_shop_sns_item_content, item.getContent())
        .setText(R.id.tv_shop_sns_item_ait_name, item.getAitShopName())
        .setText(R.id.tv_shop_sns_item_ait_distance, "距离: " + DistanceFormat.formatDistanceString(item.getDistance()))
        .setText(R.id.tv_shop_sns_item_comment_count, "评论: " + item.getCommentCount())
        .setGone(R.id.tv_shop_sns_item_advert_badge, item.isAdvert())
        .setGone(R.id.tv_shop_sns_item_comment_count, item.isMoment())
        .setGone(R.id.cl_shop_sns_item_ait_container, item.isMoment())
        .addOnClickListener(R.id.cl_shop_sns_item_ait_container);

    // Each URL is both the thumbnail and the full image of one grid cell, so "a.jpg,b.jpg" gives
    // two cells that each preview and open the same file.
    ArrayList<SudokuImage> pictures = new ArrayList<>();

    for (String url: ListUtils2.splitCsv(item.getPhoto())) {
      SudokuImage picture = new SudokuImage();
      picture.setThumbUrl(url);
      picture.setImageUrl(url);
      pictures.add(picture);
    }

    // A new preview adapter is set on every bind, so a recycled row never keeps the previous
    // item's pictures.
    SudokuGridView sgvSnsTimelinePicture =  helper.getView(R.id.grid_shop_sns_item_pics);
    SudokuPreviewAdapter previewAdapter = new SudokuPreviewAdapter(mContext, pictures);
    sgvSnsTimelinePicture.setAdapter(previewAdapter);

  }
}
