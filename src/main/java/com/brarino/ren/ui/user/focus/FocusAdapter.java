/*
 * Renders followed shops as swipeable rows, each showing a logo loaded by Glide and the shop name.
 * Swiping, or tapping the state icon, reveals an unfollow button. Taps on the row body and on that
 * button go to an OnFocusItemListener together with the bound position; the adapter changes no
 * data itself. The item list is kept by reference and replaced as a whole through updateItems.
 */
package com.brarino.ren.ui.user.focus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.FocusShopItem;
import com.gardevex.uilib.weight.RadiusImageView;

import java.util.List;

public class FocusAdapter extends RecyclerView.Adapter<FocusAdapter.FocusViewHolder> {

  private final LayoutInflater inflater;
  private Context context;
  private List<FocusShopItem> items;
  private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
  private OnFocusItemListener listener;

  FocusAdapter(Context context, List<FocusShopItem> items) {
    this.items = items;
    this.context = context;
    inflater = LayoutInflater.from(context);
    // With open-only-one set, opening one row's swipe panel closes any other panel that is open.
    viewBinderHelper.setOpenOnlyOne(true);
  }

  @Override public FocusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.focus_list_item, parent, false);
    return new FocusViewHolder(view);
  }

  @Override public void onBindViewHolder(FocusViewHolder holder, final int position) {
    final FocusShopItem shopItem = items.get(position);
    // Binding by shop id makes ViewBinderHelper track open or closed per shop rather than per
    // recycled holder, so a reused row does not show another shop's panel open.
    viewBinderHelper.bind(holder.swipeRevealLayout, shopItem.getSid());
    // Placeholder and error use the same default logo, so a missing or failing logo URL still
    // shows an image.
    RequestOptions options = new RequestOptions().dontAnimate()
        .placeholder(R.drawable.shop_logo_default).error(R.drawable.shop_logo_default);
    RequestBuilder<Drawable> builder = Glide.with(context).load(shopItem.getSlogo());
    builder.apply(options);
    builder.into(holder.ivFocusItemAvatar);
    holder.tvFocusItemName.setText(shopItem.getSname());
    holder.rlFocusItemContentLayout.setOnClickListener(v -> {
      // position is captured at bind time; the null check covers clicks before
      // setOnFocusItemListener is called.
      if (listener != null) listener.onItemClick(v, position);
    });

    // Tapping the icon opens or closes the panel with animation, as an alternative to swiping.
    holder.ivFocusItemSwipeState.setOnClickListener(v -> {
      if (holder.swipeRevealLayout.isOpened()) {
        holder.swipeRevealLayout.close(true);
      } else {
        holder.swipeRevealLayout.open(true);
      }
    });
    holder.tvFocusItemUnFocus.setOnClickListener(v -> {
      if (listener != null) listener.onUnFocusClick(v, position);
    });
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * Keeps the given list itself rather than a copy; a caller that later changes that list only
   * needs to notify.
   */
  public void updateItems(List<FocusShopItem> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  public void setOnFocusItemListener(OnFocusItemListener listener) {
    this.listener = listener;
  }

  static class FocusViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_focus_item_avatar)
    RadiusImageView ivFocusItemAvatar;
    @BindView(R.id.tv_focus_item_name)
    TextView tvFocusItemName;
    @BindView(R.id.tv_focus_item_swipe_state)
    ImageView ivFocusItemSwipeState;
    @BindView(R.id.swipe_reveal_layout)
    SwipeRevealLayout swipeRevealLayout;
    @BindView(R.id.tv_focus_item_un_focus)
    TextView tvFocusItemUnFocus;
    @BindView(R.id.rl_focus_item_content_layout)
    RelativeLayout rlFocusItemContentLayout;

    FocusViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnFocusItemListener {

    void onUnFocusClick(View view, int position);

    void onItemClick(View view, int position);
  }
}
