/*
 * Shows a list of image URLs, one image per row, loaded with Glide using the same drawable as
 * placeholder and error image. setDescriptions swaps in a new list and redraws every row.
 */
package com.brarino.ren.ui.goods.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.brarino.ren.R;

import java.util.List;

public class GoodsDetailDescAdapter extends RecyclerView.Adapter<GoodsDetailDescAdapter.GoodsDetailDescViewHolder> {
    private Context context;
    /**
     * Holds each row's image location, passed straight to Glide's load. It must be non-null, since
     * getItemCount calls size() on it.
     */
    private List<String> descriptions;
    private LayoutInflater inflater;

    GoodsDetailDescAdapter(Context context, List<String> descriptions) {
        this.context = context;
        this.descriptions = descriptions;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public GoodsDetailDescAdapter.GoodsDetailDescViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gods_detail_desc_list_item, parent, false);
        return new GoodsDetailDescViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsDetailDescViewHolder holder, int position) {
        // The string at this position is passed to Glide unchanged as the image source. Glide
        // places the result into the recycled holder's ImageView.
        String descImage = descriptions.get(position);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.glide_loading)
                .error(R.drawable.glide_loading);
        RequestBuilder<Drawable> request = Glide.with(context).load(descImage);
        request.apply(options);
        request.into(holder.ivGoodsDetailDescPic);
    }

    /**
     * Replaces the list reference rather than copying it, then rebinds all rows.
     */
    public void setDescriptions(List<String> descriptions) {
        this.descriptions = descriptions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return descriptions.size();
    }

    static class GoodsDetailDescViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_detail_desc_pic)
        ImageView ivGoodsDetailDescPic;

        GoodsDetailDescViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    };
}
