package com.brarino.ren.ui.sns;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DistanceFormat;
import com.aldetor.common.util.ListUtils2;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.SnsTimelineCompat;
import com.gardevex.uilib.weight.RadiusImageView;
import com.wharton.sudoku.SudokuGridView;
import com.wharton.sudoku.SudokuImage;
import com.wharton.sudoku.preview.SudokuPreviewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for the mixed timeline list. Each row shows the poster's avatar, name,
 * relative time, text and a picture grid. The item's type decides whether the row also shows a
 * mentioned-shop block with distance and comment count, or an advert badge instead. The list is
 * held by reference, so items the presenter appends appear after notifyDataSetChanged, while
 * setData swaps the whole list. Clicks are turned into adapter positions and passed to a single
 * OnItemClickListener, which may be unset.
 */
public class SnsTimelineAdapter extends RecyclerView.Adapter<SnsTimelineAdapter.SnsTimelineViewHolder> {

  /**
   * Used for Glide requests and for the layout inflater, which the constructor creates once.
   */
  private Context context;
  /**
   * The caller's own list instance, not a copy, so changes the owner makes show up on the next
   * notify.
   */
  private List<SnsTimelineCompat> data;
  private LayoutInflater inflater;
  private OnItemClickListener listener;

  SnsTimelineAdapter(Context context, List<SnsTimelineCompat> data) {
    this.context = context;
    this.data = data;

    inflater = LayoutInflater.from(context);
  }

  @Override
  public void onBindViewHolder(SnsTimelineViewHolder holder, int position) {
    SnsTimelineCompat item = data.get(position);
    // The default avatar serves as both the placeholder and the error image; into() on a recycled
    // view replaces any load still pending for the previous row.
    RequestOptions options = new RequestOptions()
        .placeholder(R.drawable.nim_avatar_default)
        .error(R.drawable.nim_avatar_default);
    RequestBuilder<Drawable> builder = Glide.with(context)
        .load(item.getShopAvatar());
    builder.apply(options);
    builder.into(holder.ivSnsTimelineItemAvatar);

    holder.tvSnsTimelineItemName.setText(item.getShopName());
    holder.tvSnsTimelineItemTime.setText(DateUtils.formatRelativeTimeString(item.getUpdateTime()));
    holder.tvSnsTimelineItemDesc.setText(item.getContent());

    // Each URL becomes both the thumbnail and the full image of one grid cell, and a new preview
    // adapter on each bind keeps recycled rows from showing the previous item's pictures.
    List<String> urls = ListUtils2.splitCsv(item.getPhoto());
    ArrayList<SudokuImage> pictures = new ArrayList<>();
    if (urls.size() > 0) {
      for (String url : urls) {
        SudokuImage picture = new SudokuImage();
        picture.setThumbUrl(url);
        picture.setImageUrl(url);
        pictures.add(picture);
      }
    }

    SudokuPreviewAdapter previewAdapter = new SudokuPreviewAdapter(context, pictures);

    holder.sgvSnsTimelinePicture.setAdapter(previewAdapter);

    // type "1" shows the shop block and comment count; any other type shows the advert badge
    if ("1".equals(item.getType())) {
      // Every visibility is set in both branches because holders are recycled; leaving one out
      // would carry the previous row's state over.
      holder.tvSnsTimelineItemAdBadge.setVisibility(View.GONE);
      holder.clSnsTimelineItemShop.setVisibility(View.VISIBLE);
      holder.tvSnsTimelineItemComment.setVisibility(View.VISIBLE);
      RequestOptions shopOptions = new RequestOptions()
          .placeholder(R.drawable.shop_logo_default)
          .error(R.drawable.shop_logo_default);
      RequestBuilder<Drawable> shopRequest = Glide.with(context)
          .load(item.getAitShopAvatar());
      shopRequest.apply(shopOptions);
      shopRequest.into(holder.ivSnsTimelineItemShopAvatar);
      holder.tvSnsTimelineItemShopName.setText(item.getAitShopName());
      // The distance text is the label prefix followed by DistanceFormat's string for the item's
      // distance.
      holder.tvSnsTimelineItemShopDistance.setText("距离: " + DistanceFormat.formatDistanceString(item.getDistance()));
      holder.tvSnsTimelineItemComment.setText("评论: " + item.getCommentCount());
    } else {
      holder.tvSnsTimelineItemAdBadge.setVisibility(View.VISIBLE);
      holder.clSnsTimelineItemShop.setVisibility(View.GONE);
      holder.tvSnsTimelineItemComment.setVisibility(View.GONE);
    }

    // Position and listener are both read at click time, not captured at bind, so the index
    // follows items that shift and a listener set later still applies.
    holder.itemView.setOnClickListener(v -> {
      if (listener != null) {
        listener.onItemClick(v, holder.getAdapterPosition());
      }
    });
    holder.ivSnsTimelineItemAvatar.setOnClickListener(v -> {
      if (listener != null) {
        listener.onAvatarClick(v, holder.getAdapterPosition());
      }
    });
    holder.clSnsTimelineItemShop.setOnClickListener(v -> {
      if (listener != null) {
        listener.onShopClick(v, holder.getAdapterPosition());
      }
    });
  }

  @Override
  public SnsTimelineViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
    // passed so the layout's own params apply.
    View view = inflater.inflate(R.layout.sns_timeline_recycler_item,
        viewGroup, false);
    return new SnsTimelineViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  /**
   * Replaces the list reference and redraws all rows; later in-place appends to this list then
   * need only a notify.
   */
  public void setData(List<SnsTimelineCompat> data) {
    this.data = data;
    notifyDataSetChanged();
  }

  /**
   * A non-static inner class; ButterKnife.bind fills the annotated fields from the row view when
   * the holder is constructed.
   */
  class SnsTimelineViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_sns_timeline_item_avatar)
    RadiusImageView ivSnsTimelineItemAvatar;
    @BindView(R.id.tv_sns_timeline_item_ad_badge)
    TextView tvSnsTimelineItemAdBadge;
    @BindView(R.id.tv_sns_timeline_item_name)
    TextView tvSnsTimelineItemName;
    @BindView(R.id.tv_sns_timeline_item_time)
    TextView tvSnsTimelineItemTime;
    @BindView(R.id.sgv_sns_timeline_picture)
    SudokuGridView sgvSnsTimelinePicture;
    @BindView(R.id.tv_sns_timeline_item_desc)
    TextView tvSnsTimelineItemDesc;
    @BindView(R.id.iv_sns_timeline_item_shop_avatar)
    RadiusImageView ivSnsTimelineItemShopAvatar;
    @BindView(R.id.tv_sns_timeline_item_shop_name)
    TextView tvSnsTimelineItemShopName;
    @BindView(R.id.tv_sns_timeline_item_shop_distance)
    TextView tvSnsTimelineItemShopDistance;
    @BindView(R.id.cl_sns_timeline_item_shop)
    ConstraintLayout clSnsTimelineItemShop;
    @BindView(R.id.tv_sns_timeline_item_comment)
    TextView tvSnsTimelineItemComment;

    SnsTimelineViewHolder(View view) {
      super(view);

      ButterKnife.bind(this, view);
    }
  }

  /**
   * Only one listener is kept; setting another replaces it, and null stops click forwarding.
   */
  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * Each callback gets the clicked view and the row's adapter position, for the avatar, the
   * mentioned-shop block, or the row as a whole.
   */
  public interface OnItemClickListener {

    void onAvatarClick(View v, int position);

    void onShopClick(View v, int position);

    void onItemClick(View v, int position);
  }
}
