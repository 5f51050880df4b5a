/*
 * Binds each video course to a list row: the row's player is set up in list mode with the video
 * link, Glide loads the cover into the player's thumbnail with a center crop, and the title goes
 * into a text view.
 */
package com.brarino.ren.ui.video;

import android.graphics.drawable.Drawable;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.VideoCaseResp;

public class VideoCourseListAdapter extends BaseQuickAdapter<VideoCaseResp, BaseViewHolder> {
    public VideoCourseListAdapter() {
        super(R.layout.video_course_list_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCaseResp item) {
        ListVideoPlayerStandard player = helper.getView(R.id.video_video_course_item_player);
        // Rows are recycled, so each bind sets the player up again with this item's link.
        player.setUp(item.getVideoLink(), JZVideoPlayer.SCREEN_WINDOW_LIST);
        RequestBuilder<Drawable> builder = Glide.with(mContext)
                .load(item.getCover());
        builder.apply(new com.bumptech.glide.request.RequestOptions()
                .transform(new CenterCrop()));
        builder.into(player.thumbImageView);
        helper.setText(R.id.tv_video_video_course_item_title, item.getHelpTitle());
    }

    /**
     * Lets the activity find the player inside a detached row without knowing the row layout.
     */
    public int getPlayerViewId() {
        return R.id.video_video_course_item_player;
    }
}
