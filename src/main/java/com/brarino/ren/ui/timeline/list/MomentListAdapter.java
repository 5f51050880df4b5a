/*
 * Renders each MomentItem row: the avatar, relative time, text, author name and distance, plus a
 * grid of photos built from the item's photo string. Clicks on the more label and on the avatar
 * are passed on as child clicks to whatever item-child listener the adapter's owner registers.
 */
package com.brarino.ren.ui.timeline.list;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DistanceFormat;
import com.aldetor.common.util.ListUtils2;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.MomentItem;
import com.brarino.ren.image.ImageLoadUtils;
import com.wharton.sudoku.SudokuGridView;
import com.wharton.sudoku.SudokuImage;
import com.wharton.sudoku.preview.SudokuPreviewAdapter;

import java.util.ArrayList;

/**
 * 动态列表Adapter
 */
public class MomentListAdapter extends BaseQuickAdapter<MomentItem, BaseViewHolder> {

    MomentListAdapter() {
        super(R.layout.moment_list_list_item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MomentItem item) {

        ImageView avatarView = helper.getView(R.id.iv_moment_list_item_ait_avatar);
        ImageLoadUtils.loadAvatar(mContext, item.getAitAvatar(), avatarView);

        // The more label is visible only when isMaster is true, which the presenter sets for the
        // current user's own moments; for other moments it is gone, so they offer no delete menu.
        helper.setText(R.id.tv_moment_list_item_time, DateUtils.formatRelativeTimeString(item.getCreateTime()))
                .setText(R.id.tv_moment_list_item_content, item.getContent())
                .setText(R.id.tv_moment_list_item_ait_name, item.getAitName())
                .setText(R.id.tv_moment_list_item_ait_distance, DistanceFormat.formatDistance(item.getAitDistance()))
                .setGone(R.id.tv_moment_list_item_more, item.isMaster())
                .addOnClickListener(R.id.tv_moment_list_item_more)
                .addOnClickListener(R.id.iv_moment_list_item_ait_avatar);

        String photo = item.getPhoto();

        ArrayList<SudokuImage> sudokuItems = new ArrayList<>();
        // Each string returned by splitCsv becomes one SudokuImage and serves as both its
        // thumbnail and its full-size URL, so two strings give two grid cells.
        for (String url: ListUtils2.splitCsv(photo)) {
            SudokuImage image = new SudokuImage();
            image.setThumbnailUrl(url);
            image.setImageUrl(url);
            sudokuItems.add(image);
        }

        // sudoku表格中显示一堆图片
        SudokuGridView gridView = helper.getView(R.id.grid_moment_list_item_pics);
        // A new grid adapter is set on every bind, so a recycled row shows only the current item's
        // images.
        gridView.setAdapter(new SudokuPreviewAdapter(mContext, sudokuItems));
    }
}
