/*
 * Feeds a RecyclerView with invite records, one row per InviteItem, showing a circular avatar, a
 * nickname and a formatted creation time. The adapter keeps the list it is given by reference, so
 * setItems swaps it in and redraws every row. A caller that changes that same list in place must
 * notify the adapter itself. Rows are inflated once per view holder and refilled on each bind.
 */
package com.brarino.ren.ui.invite.invitee;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.InviteItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InviteeRecordAdapter
        extends RecyclerView.Adapter<InviteeRecordAdapter.InviteeRecordViewHolder> {
    /**
     * Serves both the inflater and the Glide avatar requests in onBindViewHolder.
     */
    private Context context;
    private LayoutInflater inflater;
    private List<InviteItem> items;

    InviteeRecordAdapter(Context context, List<InviteItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public InviteeRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View view = inflater.inflate(R.layout.invitee_record_list_item, parent, false);
        return new InviteeRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InviteeRecordViewHolder holder, int position) {
        InviteItem item = items.get(position);
        // 加载头像：
        RequestOptions options = new RequestOptions().placeholder(R.drawable.nim_avatar_default).error(
                R.drawable.nim_avatar_default);
        RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(context)
                                                             .load(item.getAvatar());
        requestBuilder.apply(options);
        requestBuilder.into(holder.ivInviteeRecordItemAvatar);
        holder.tvInviteeRecordItemName.setText(item.getNickname());
        holder.tvInviteeRecordItemTime.setText(
                DateUtils.formatTimestampString(item.getCreate_time()));
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the backing list by reference and redraws all rows, with no per-item change events.
     */
    public void setItems(List<InviteItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * Holds the three row views, which the view binding fills when the holder is built, so each
     * bind reuses them without looking them up again.
     */
    static class InviteeRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_invitee_record_item_avatar)
        CircleImageView ivInviteeRecordItemAvatar;
        @BindView(R.id.tv_invitee_record_item_name)
        TextView        tvInviteeRecordItemName;
        @BindView(R.id.tv_invitee_record_item_time)
        TextView        tvInviteeRecordItemTime;

        InviteeRecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
