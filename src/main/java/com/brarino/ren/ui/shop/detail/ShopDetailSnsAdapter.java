/*
 * Binds each timeline entry to a list row: the mentioned shop's avatar, name and distance, the
 * text, the comment count, an advert badge and a photo grid. The photo field is split with
 * splitCsv into URLs, one grid cell per URL, and each bind attaches a new preview adapter to the
 * grid.
 */
package com.brarino.ren.ui.shop.detail;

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

import java.util.ArrayList;

/**
 * 动态列表适配器类。
 */
public class ShopDetailSnsAdapter extends BaseQuickAdapter<SnsTimelineCompat, BaseViewHolder> {

    public ShopDetailSnsAdapter() {
        super(R.layout.shop_detail_sns_list_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, SnsTimelineCompat sns) {
        // 加载商家头像。
        ImageView ivAit = holder.getView(R.id.iv_shop_detail_sns_item_ait_avatar);
        ImageLoadUtils.loadAvatar(mContext, sns.getAitShopAvatar(), ivAit);

        // 动态详情参数数据。
        holder.setText(R.id.tv_shop_detail_sns_item_content, sns.getContent())
                .setText(R.id.tv_shop_detail_sns_item_ait_name, sns.getAitShopName())
                .setText(R.id.tv_shop_detail_sns_item_ait_distance,
                        "距离: " + DistanceFormat.formatDistanceString(sns.getDistance()))
                .setText(R.id.tv_shop_detail_sns_item_comment_count,
                        "评论: " + sns.getCommentCount())
                .setGone(R.id.tv_shop_detail_sns_item_advert_badge, sns.isAdvert())
                .setGone(R.id.tv_shop_detail_sns_item_comment_count, sns.isMoment())
                .setGone(R.id.cl_shop_detail_sns_item_ait_container, sns.isMoment())
                .addOnClickListener(R.id.cl_shop_detail_sns_item_ait_container);

        // 设置动态相册面板。
        ArrayList<SudokuImage> cells = new ArrayList<>();
        for (String photoUrl : ListUtils2.splitCsv(sns.getPhoto())) {
            // Each URL serves as both thumbnail and full image, so the preview opens the same file
            // the grid shows.
            SudokuImage cell = new SudokuImage();
            cell.setThumbUrl(photoUrl);
            cell.setImageUrl(photoUrl);
            cells.add(cell);
        }

        SudokuGridView gridView = holder.getView(R.id.grid_shop_detail_sns_list_item_pics);
        // A new adapter on every bind replaces whatever a recycled row held, so photos from an
        // earlier entry do not carry over.
        com.wharton.sudoku.preview.SudokuPreviewAdapter adapter = new com.wharton.sudoku.preview.SudokuPreviewAdapter(mContext, cells);
        gridView.setAdapter(adapter);
    }
}
