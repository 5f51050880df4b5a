/*
 * Turns a list of LogisticsTrack entries into timeline rows. Each row shows the entry text, a date
 * and clock time cut from its ftime string, and connector lines that are shown or hidden by the
 * row's place in the list. setTracks swaps in a whole new list and redraws every row.
 */
package com.brarino.ren.ui.order.logistics.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.LogisticsTrack;

import java.util.List;

public class LogisticsTrackAdapter extends RecyclerView.Adapter<LogisticsTrackAdapter.LogisticsTrackViewHolder> {
  /**
   * Must not be null, because getItemCount and isLastItem call size() on it; the fragment starts
   * it as an empty list.
   */
  private List<LogisticsTrack> tracks;

  private LayoutInflater inflater;

  LogisticsTrackAdapter(Context context, List<LogisticsTrack> tracks) {
    this.tracks = tracks;
    this.inflater = LayoutInflater.from(context);
  }

  private boolean isLastItem(int position) {
    return position == tracks.size() - 1;
  }

  @Override
  public void onBindViewHolder(LogisticsTrackViewHolder holder, int position) {
    LogisticsTrack info = tracks.get(position);
    holder.tvLogisticsTrackItem.setText(info.getContext());
    String time = info.getFtime();
    // Characters 5 to 9 become the date; for a value laid out as yyyy-MM-dd HH:mm:ss, that is
    // MM-dd.
    if (!TextUtils.isEmpty(time) && time.length() > 10) {
      String dateText = time.substring(5, 10);
      holder.tvLogisticsTrackItemDate.setText(dateText);
    }
    // Characters 11 to 15 give the clock time, HH:mm in the same layout; a string of 16 or fewer
    // characters skips this step.
    if (!TextUtils.isEmpty(time) && time.length() > 16) {
      String timeText = time.substring(11, 16);
      holder.tvLogisticsTrackItemTime.setText(timeText);
    }

    // Every branch sets both line segments because holders are recycled. The first row has no top
    // line and the last row has no bottom line, so a single-item list hides both.
    if (position == 0) {
      if (isLastItem(position)) {
        holder.vLogisticsTrackItemTimeLineBottom.setVisibility(View.GONE);
      } else {
        holder.vLogisticsTrackItemTimeLineBottom.setVisibility(View.VISIBLE);
      }
      holder.vLogisticsTrackItemTimeLineTop.setVisibility(View.GONE);
    } else {
      if (isLastItem(position)) {
        holder.vLogisticsTrackItemTimeLineTop.setVisibility(View.VISIBLE);
        holder.vLogisticsTrackItemTimeLineBottom.setVisibility(View.GONE);
      } else {
        holder.vLogisticsTrackItemTimeLineBottom.setVisibility(View.VISIBLE);
        holder.vLogisticsTrackItemTimeLineTop.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public LogisticsTrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.logistics_detail_list_item, parent, false);
    return new LogisticsTrackViewHolder(view);
  }

  /**
   * Keeps the caller's list by reference rather than copying it; notifyDataSetChanged then rebinds
   * all rows.
   */
  public void setTracks(List<LogisticsTrack> tracks) {
    this.tracks = tracks;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return tracks.size();
  }

  static class LogisticsTrackViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_logistics_track_item_date)
    TextView tvLogisticsTrackItemDate;
    @BindView(R.id.tv_logistics_track_item_time)
    TextView tvLogisticsTrackItemTime;
    @BindView(R.id.v_logistics_track_item_time_line_top)
    View vLogisticsTrackItemTimeLineTop;
    @BindView(R.id.v_logistics_track_item_time_line_bottom)
    View vLogisticsTrackItemTimeLineBottom;
    @BindView(R.id.tv_logistics_track_item)
    TextView tvLogisticsTrackItem;

    LogisticsTrackViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
