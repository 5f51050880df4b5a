/*
 * Supplies the indexable list with two kinds of rows: title rows that show an index heading
 * string, and content rows that show a LogisticsItem's name. Each kind has its own layout and
 * holder class. Each bind method casts the holder back to the type its matching create method
 * returns.
 */
package com.brarino.ren.ui.order.logistics.choose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarino.ren.R;

public class LogisticsChooseAdapter extends com.gardevex.indexable.IndexableAdapter<LogisticsItem> {

    /**
     * Built once from the context given to the constructor and reused for every row inflated.
     */
    private LayoutInflater inflater;

    LogisticsChooseAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView without adding it to the RecyclerView yet.
        View view = inflater.inflate(R.layout.index_able_title_recycler_item, parent, false);
        return new LogisticsChooseTitleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.index_able_content_recycler_item, parent, false);
        return new LogisticsChooseContentViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast matches onCreateTitleViewHolder, which returns only this holder type.
        LogisticsChooseTitleViewHolder titleViewHolder = (LogisticsChooseTitleViewHolder) holder;
        titleViewHolder.tvIndexAbleTitleItem.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, LogisticsItem entity) {
        LogisticsChooseContentViewHolder contentViewHolder = (LogisticsChooseContentViewHolder) holder;
        // Only the name is shown; the code stays on the entity and is read when a row is chosen.
        contentViewHolder.tvIndexAbleContentItem.setText(entity.getName());
    }

    static class LogisticsChooseTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_index_able_title_item)
        TextView tvIndexAbleTitleItem;

        LogisticsChooseTitleViewHolder(View itemView) {
            super(itemView);
            // Binding here looks the TextView up once per holder, so each later bind only sets
            // text.
            ButterKnife.bind(this, itemView);
        }
    }

    static class LogisticsChooseContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_index_able_content_item)
        TextView tvIndexAbleContentItem;

        LogisticsChooseContentViewHolder(View itemView) {
            super(itemView);
            // Looks the TextView up once per holder; onBindContentViewHolder then only sets the
            // text.
            ButterKnife.bind(this, itemView);
        }
    }
}
