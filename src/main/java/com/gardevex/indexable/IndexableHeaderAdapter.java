package com.gardevex.indexable;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A fixed group above the indexed items (e.g. "全国" above the provinces): its own title, its
 * own index entry at the top of the side bar, and its items in the order given.
 */
public abstract class IndexableHeaderAdapter<T> {

    public interface OnItemHeaderClickListener<T> {
        void onItemClick(View v, int currentPosition, T entity);
    }

    private final String index;
    private final String indexTitle;
    private final List<T> datas;
    private OnItemHeaderClickListener<T> headerClickListener;

    /**
     * @param index      shown in the side bar
     * @param indexTitle shown on the group's title row
     */
    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas;
    }

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setOnItemHeaderClickListener(OnItemHeaderClickListener<T> listener) {
        this.headerClickListener = listener;
    }

    OnItemHeaderClickListener<T> getOnItemHeaderClickListener() {
        return headerClickListener;
    }

    String getIndex() {
        return index;
    }

    String getIndexTitle() {
        return indexTitle;
    }

    List<T> getDatas() {
        return datas;
    }
}
