/*
 * Renders special messages as list rows: time, title, HTML description and the first of the
 * message's images. Tapping a row's detail view is reported through OnItemClickListener with the
 * row's current position. The list it renders is whatever reference it was last handed. It is not
 * a copy, so the owner can append to it and then ask for a redraw.
 */
package com.brarino.ren.ui.im.special;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.SpecialMsg;

import java.util.List;

public class SpecialMsgAdapter extends RecyclerView.Adapter<SpecialMsgAdapter.SpecialMsgViewHolder> {
    /**
     * After updateMessages this is the same list object the presenter appends to on load-more,
     * which is why appendMessages in the fragment only needs to redraw.
     */
    private List<SpecialMsg> messages;
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener onItemClickListener;


    SpecialMsgAdapter(Context context, List<SpecialMsg> messages) {
        this.context = context;
        this.messages = messages;
        this.inflater = LayoutInflater.from(context);
    }

    class SpecialMsgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_special_msg_item_time)
        TextView tvSpecialMsgItemTime;
        @BindView(R.id.tv_special_msg_item_title)
        TextView tvSpecialMsgItemTitle;
        @BindView(R.id.tv_special_msg_item_desc)
        TextView tvSpecialMsgItemDesc;
        @BindView(R.id.tv_special_msg_item_detail)
        TextView tvSpecialMsgItemDetail;
        @BindView(R.id.iv_special_msg_item)
        ImageView ivSpecialMsgItem;

        SpecialMsgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(SpecialMsgViewHolder holder, int position) {
        SpecialMsg msg = messages.get(position);

        // 优先显示创建时间，否则显示发送时间
        holder.tvSpecialMsgItemTime.setVisibility(View.VISIBLE);
        // The VISIBLE reset just above is needed because holders are recycled. A row with neither
        // timestamp hides the view, so a later message in that holder must show it again.
        if (msg.getCreate_time() != null){
            holder.tvSpecialMsgItemTime.setText(DateUtils.formatTimestampString(msg.getCreate_time()));
        }else if (msg.getSend_time() != null){
            holder.tvSpecialMsgItemTime.setText(DateUtils.formatTimestampString(msg.getSend_time()));
        }else {
            holder.tvSpecialMsgItemTime.setVisibility(View.GONE);
        }

        String desc = msg.getDesc();
        // A null or empty description shows a fixed placeholder text. Anything else is parsed as
        // HTML, so markup in the text is rendered rather than shown literally.
        if (!TextUtils.isEmpty(desc)){
            holder.tvSpecialMsgItemDesc.setText(Html.fromHtml(desc));
        }else {
        holder.tvSpecialMsgItemDesc.setText("暂无");
         }

        holder.tvSpecialMsgItemTitle.setText(msg.getTitle());

        // Only the first of the comma-separated images is shown
        String img = msg.getImg();
        // Cancelling the old request and blanking the image stops a recycled row from showing, or
        // later receiving, the previous message's picture. With no img value the row stays blank.
        Glide.with(context).clear(holder.ivSpecialMsgItem);
        holder.ivSpecialMsgItem.setImageDrawable(null);
        if (!TextUtils.isEmpty(img)){
            // For "a.jpg,b.jpg" only a.jpg loads. For "," split drops the trailing empty strings
            // and returns an empty array, which the length check skips.
            String [] imgS = img.split(",");
            if (imgS.length > 0){
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.glide_loading);
                requestOptions.error(R.drawable.glide_loading);
                RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(imgS[0]);
                drawableRequestBuilder.apply(requestOptions);
                drawableRequestBuilder.into(holder.ivSpecialMsgItem);
            }
        }

        // The position is read when the click happens, not at bind time. It can be -1 if the row
        // is being removed, which the presenter's range check turns into a toast.
        holder.tvSpecialMsgItemDetail.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public SpecialMsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.special_msg_list_item, parent, false);
        return new SpecialMsgViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Stores the given list itself, not a copy, and redraws every row.
     */
    public void updateMessages(List<SpecialMsg> messages){
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
