/*
 * Shows a list of moment comments in a RecyclerView, one row per comment with avatar, nickname,
 * text and formatted time. The adapter holds the caller's list by reference and reads its size for
 * getItemCount, so the list must never be null. updateComments swaps in a new list and redraws
 * every row. Each view holder fills its view fields through ButterKnife when it is created, before
 * onBindViewHolder reads them.
 */
package com.brarino.ren.ui.sns.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.MomentComment;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.List;

public class SnsTimelineCommentAdapter extends RecyclerView.Adapter<SnsTimelineCommentAdapter.SnsTimelineCommentViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Replaced wholesale by updateComments; the reference is stored as given, so changes to the
     * caller's list appear after the next notify call.
     */
    private List<MomentComment> comments;
    private Context context;

    SnsTimelineCommentAdapter(Context context, List<MomentComment> comments){
        this.context = context;
        this.comments = comments;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(SnsTimelineCommentViewHolder holder, int position) {
        MomentComment comment = comments.get(position);

        // The default avatar is used both while the image loads and when the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default);

        RequestBuilder<Drawable> request = Glide.with(context).load(comment.getLogo());
        request.apply(options);
        request.into(holder.ivSnsTimelineCommentItemAvatar);

        holder.tvSnsTimelineCommentItemNickname.setText(comment.getName());
        holder.tvSnsTimelineCommentItemContent.setText(comment.getComment());
        // The time goes through DateUtils.formatTimestampString, the same formatting the detail
        // header uses for the post time.
        holder.tvSnsTimelineCommentItemTime.setText(DateUtils.formatTimestampString(comment.getTime()));
    }

    @Override
    public SnsTimelineCommentAdapter.SnsTimelineCommentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.sns_timeline_comment_recycler_item, viewGroup, false);

        return new SnsTimelineCommentAdapter.SnsTimelineCommentViewHolder(view);
    }

    public void updateComments(List<MomentComment> comments){
        this.comments = comments;
        // Redraws all rows, since no per-item change is computed between the old list and the new
        // one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    class SnsTimelineCommentViewHolder extends RecyclerView.ViewHolder{

        SnsTimelineCommentViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below from itemView; onBindViewHolder relies on all four
            // being set.
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.iv_sns_timeline_comment_item_avatar)
        RadiusImageView ivSnsTimelineCommentItemAvatar;

        @BindView(R.id.tv_sns_timeline_comment_item_nickname)
        TextView tvSnsTimelineCommentItemNickname;

        @BindView(R.id.tv_sns_timeline_comment_item_content)
        TextView tvSnsTimelineCommentItemContent;

        @BindView(R.id.tv_sns_timeline_comment_item_time)
        TextView tvSnsTimelineCommentItemTime;
    }
}
