/*
 * Fills the five view fields of an article row holder from its item view and nulls them on unbind;
 * ButterKnife.bind in the holder's constructor creates this binder for each new holder.
 */
package com.brarino.ren.ui.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ArticleAdapter$ArticleViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.ArticleViewHolder target;

  public ArticleAdapter$ArticleViewHolder_ViewBinding(ArticleAdapter.ArticleViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist with the stated view type, or it throws naming the field,
    // so every row layout must hold both the date text and the article content block even though a
    // row shows only one.
    target.tvArticleItemDate = Utils.findRequiredViewAsType(source, R.id.tv_article_item_date, "field 'tvArticleItemDate'", TextView.class);
    target.tvArticleItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_item_title, "field 'tvArticleItemTitle'", TextView.class);
    target.ivArticleItemPicture = Utils.findRequiredViewAsType(source, R.id.iv_article_item_picture, "field 'ivArticleItemPicture'", ImageView.class);
    target.tvArticleItemTime = Utils.findRequiredViewAsType(source, R.id.tv_article_item_time, "field 'tvArticleItemTime'", TextView.class);
    target.clArticleItemContent = Utils.findRequiredViewAsType(source, R.id.cl_article_item_content, "field 'clArticleItemContent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is reset, which is what
    // makes a second unbind throw.
    ArticleAdapter.ArticleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArticleItemDate = null;
    target.tvArticleItemTitle = null;
    target.ivArticleItemPicture = null;
    target.tvArticleItemTime = null;
    target.clArticleItemContent = null;
  }
}
