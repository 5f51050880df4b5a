/*
 * Renders a flat list of ArticleBean rows in which type 1 is a date header and any other type is
 * an article card. Every row uses one layout and toggles which half is visible, so recycled
 * holders can switch kinds. Article rows report their position to an optional click listener,
 * while header rows clear theirs. The whole list is swapped through setArticles, which redraws
 * every row.
 */
package com.brarino.ren.ui.article;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ArticleBean;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Null until set; clicks on article rows are ignored while it is unset.
     */
    private OnItemClickListener onItemClickListener = null;

    private Context context;
    private List<ArticleBean> articles;

    ArticleAdapter(Context context, List<ArticleBean> articles) {
        this.context = context;
        this.articles = articles;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still supplies layout params.
        View view = inflater.inflate(R.layout.article_content_recycler_item, parent, false);
        return new ArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ArticleViewHolder holder, final int position) {
        ArticleBean article = articles.get(position);
        // Holders are reused across row kinds, so each branch must reset both visibility and the
        // click listener; without the GONE and null here, a header reusing an article's holder
        // would still show the old card or stay clickable.
        if (1 == article.getType()) {
            holder.clArticleItemContent.setVisibility(View.GONE);
            holder.tvArticleItemDate.setVisibility(View.VISIBLE);
            holder.tvArticleItemDate.setText(article.getFormat());
            holder.itemView.setOnClickListener(null);
        } else {
            holder.tvArticleItemDate.setVisibility(View.GONE);
            holder.clArticleItemContent.setVisibility(View.VISIBLE);

            // The loading drawable doubles as the error image, so a failed or missing image
            // address leaves the placeholder on screen.
            final RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.glide_loading)
                    .error(R.drawable.glide_loading);

            final RequestBuilder<Drawable> builder = Glide.with(context)
                    .load(article.getImg());

            builder.apply(options);
            // into starts the load for this image view; Glide drops any earlier request on the
            // same recycled view, so a fast scroll does not show another row's picture.
            builder.into(holder.ivArticleItemPicture);

            holder.tvArticleItemTitle.setText(article.getTitle());
            holder.tvArticleItemTime.setText(DateUtils.formatTimestampString(article.getTime()));

            // The position captured at bind time indexes the same list the presenter holds, which
            // stays valid because every change goes through setArticles and a full redraw.
            holder.itemView.setOnClickListener(v -> {
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    /**
     * Keeps the caller's list by reference and redraws all rows, with no per-item change events.
     */
    public void setArticles(List<ArticleBean> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    /**
     * Fields are package-visible so the binder can assign them.
     */
    class ArticleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_article_item_date)
        TextView tvArticleItemDate;

        @BindView(R.id.tv_article_item_title)
        TextView tvArticleItemTitle;
        @BindView(R.id.iv_article_item_picture)
        ImageView ivArticleItemPicture;
        @BindView(R.id.tv_article_item_time)
        TextView tvArticleItemTime;

        @BindView(R.id.cl_article_item_content)
        ConstraintLayout clArticleItemContent;

        ArticleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
