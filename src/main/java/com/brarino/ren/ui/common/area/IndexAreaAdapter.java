/*
 * Supplies the indexed area list with two kinds of rows: section titles that show an index label,
 * and content rows that show an area's name. The create methods build the holder types that the
 * bind methods later cast back to. Item clicks go to the listener that IndexAreaFragment
 * registers.
 */
package com.brarino.ren.ui.common.area;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.global.IndexAreaItem;
import com.gardevex.indexable.IndexableAdapter;

public class IndexAreaAdapter extends IndexableAdapter<IndexAreaItem> {

    /**
     * The cast relies on onCreateTitleViewHolder creating IndexTitleViewHolder, so change both together.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String value) {
        ((IndexTitleViewHolder) holder).tvIndexAbleTitleItem.setText(value);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves it to
        // the RecyclerView to attach the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.index_able_title_recycler_item, parent, false);
        return new IndexTitleViewHolder(view);
    }

    /**
     * The cast relies on onCreateContentViewHolder creating IndexContentViewHolder. Only the name is shown, but the id
     * stays on the entity for the click handler.
     */
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, IndexAreaItem entity) {
        ((IndexContentViewHolder) holder).tvIndexAbleContentItem.setText(entity.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.index_able_content_recycler_item, parent, false);
        return new IndexContentViewHolder(view);
    }

    /**
     * ButterKnife.bind in the constructor fills the text view field, so it is ready as soon as the
     * holder exists.
     */
    static class IndexTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index_able_title_item)
        TextView tvIndexAbleTitleItem;

        IndexTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Follows the same pattern as the title holder, for the area-name text view.
     */
    static class IndexContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index_able_content_item)
        TextView tvIndexAbleContentItem;

        IndexContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
