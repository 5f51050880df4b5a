/*
 * Feeds a RecyclerView grid of picked images, each loaded through Glide, and appends one trailing
 * empty ImageItem as an add button while the list is below the maximum count. setItems copies the
 * given list, decides whether the add slot fits and refreshes the whole grid. Every cell inflates
 * the same layout, and the holder decides at bind time whether to draw the add icon or load the
 * image path. Taps reach the single registered listener with the item index, or -1 for the add
 * button.
 */
package com.brarino.ren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brarino.ren.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class MomentImageAdapter extends RecyclerView.Adapter<MomentImageAdapter.ImageViewHolder> {

  private Context context;
  private List<ImageItem> items;
  private OnItemClickListener listener;
  private int maxCount;
  /**
   * True when the last entry of items is the placeholder appended by setItems rather than a picked
   * image.
   */
  private boolean hasAddButton;
  private LayoutInflater inflater;


  public MomentImageAdapter(Context context, List<ImageItem> items, int max) {
    this.context = context;
    this.maxCount = max;
    inflater = LayoutInflater.from(context);
    setItems(items);
  }

  @Override
  public void onBindViewHolder(ImageViewHolder holder, int position) {
    holder.bind(position);
  }

  @Override
  public int getItemCount() {
    // Counts the add placeholder too, so with a max of 9 and 3 images this returns 4.
    return items.size();
  }

  @Override
  public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View container = inflater.inflate(R.layout.add_moment_image_recycler_add_item, parent, false);
    return new ImageViewHolder(container);
  }


  public void setItems(List<ImageItem> newItems) {
    // Copying keeps the caller's list free of the placeholder added below.
    this.items = new ArrayList<>(newItems);
    // 未达到上限时在末尾追加一个“添加”按钮
    if (getItemCount() < maxCount) {
      // Example: with a max of 9, eight images get a ninth add cell, while nine images get none.
      items.add(new ImageItem());
      hasAddButton = true;
    } else {
      hasAddButton = false;
    }
    // The add slot can appear or vanish, so the whole list is rebound rather than one range.
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private ImageView imageView;
    /**
     * Index reported to the listener; it is set on every bind, and -1 marks the add button.
     */
    private int position;

    ImageViewHolder(View itemView) {
      super(itemView);
      imageView = itemView.findViewById(R.id.iv_picker_item_add);
    }

    public void bind(int position) {
      itemView.setOnClickListener(this);
      ImageItem item = items.get(position);
      // Only the last cell can be the add button, and only when setItems appended one.
      if (position == getItemCount() - 1 && hasAddButton) {
        // Clearing cancels any Glide load still pending for this recycled view, so a late image
        // cannot replace the add icon.
        Glide.with(context).clear(imageView);
        imageView.setImageResource(R.drawable.ic_image_add);
        this.position = -1;
      } else {
        this.position = position;
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.glide_loading)
            .error(R.drawable.glide_loading);
        Glide.with(context).load(item.path).apply(requestOptions)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
      }

    }

    @Override
    public void onClick(View v) {
      if (listener != null) {
        // position is whatever the last bind stored, so the add button reports -1.
        listener.onItemClick(v, position);
      }

    }
  }


  public interface OnItemClickListener {

    void onItemClick(View view, int position);

  }
}
