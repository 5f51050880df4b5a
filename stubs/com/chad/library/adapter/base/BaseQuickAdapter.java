// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), written from the
// project's callers: a RecyclerView adapter over a list whose rows are bound by convert(), with
// header views, an empty view, a load-more row, row and child clicks and a load animation.
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.animation.BaseAnimation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int ALPHAIN = 1;

    // View types of the rows that are not data; data rows use 0 or their item type.
    private static final int HEADER_VIEW = 0x10000111;
    private static final int LOADING_VIEW = 0x10000222;
    private static final int EMPTY_VIEW = 0x10000555;

    protected Context mContext;
    protected List<T> mData;
    protected int mLayoutResId;

    private LinearLayout mHeaderLayout;
    private FrameLayout mEmptyLayout;
    private boolean mHeaderAndEmpty;

    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoading;
    private View mLoadMoreView;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private BaseAnimation mAnimation;
    private boolean mFirstOnly = true;
    private int mLastAnimatedPosition = -1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // region data

    public List<T> getData() {
        return mData;
    }

    /** The item at a data position, or null when the position is outside the data. */
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        mLoading = false;
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            List<T> copy = new ArrayList<>(data);
            mData.clear();
            mData.addAll(copy);
        }
        mLoading = false;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        boolean wasEmpty = mData.isEmpty();
        mData.add(data);
        mLoading = false;
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(getHeaderLayoutCount() + mData.size() - 1);
        }
    }

    public void addData(Collection<? extends T> data) {
        boolean wasEmpty = mData.isEmpty();
        int start = mData.size();
        mData.addAll(data);
        mLoading = false;
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(getHeaderLayoutCount() + start, data.size());
        }
    }

    /** Removes the item at a data position. */
    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(getHeaderLayoutCount() + position);
            notifyItemRangeChanged(getHeaderLayoutCount() + position, mData.size() - position);
        }
    }

    // endregion

    // region header, empty view, load more

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void addHeaderView(View header) {
        boolean first = getHeaderLayoutCount() == 0;
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        if (first) {
            notifyDataSetChanged();
        }
    }

    /** Whether the header row stays on screen while the empty view is shown. */
    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
        mHeaderAndEmpty = isHeadAndEmpty;
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        if (mContext == null) {
            mContext = viewGroup.getContext();
        }
        setEmptyView(LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false));
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    private boolean isEmptyShown() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    /**
     * The listener is asked for the next page when the load-more row at the end of the list
     * comes into view; it is asked again once the data has changed.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mLoadMoreEnable = true;
        mLoading = false;
        notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        boolean before = getLoadMoreCount() > 0;
        mLoadMoreEnable = enable;
        mLoading = false;
        boolean after = getLoadMoreCount() > 0;
        if (before && !after) {
            notifyItemRemoved(getItemCount());
        } else if (!before && after) {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    private int getLoadMoreCount() {
        return mLoadMoreListener != null && mLoadMoreEnable && !mData.isEmpty() ? 1 : 0;
    }

    // endregion

    // region listeners and animation

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    void dispatchChildClick(View view, int adapterPosition) {
        if (mOnItemChildClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
            mOnItemChildClickListener.onItemChildClick(this, view,
                    adapterPosition - getHeaderLayoutCount());
        }
    }

    public void openLoadAnimation() {
        mAnimation = new AlphaInAnimation();
    }

    public void openLoadAnimation(int animationType) {
        // ALPHAIN is the one type the project asks for.
        mAnimation = new AlphaInAnimation();
    }

    public void openLoadAnimation(BaseAnimation animation) {
        mAnimation = animation;
    }

    /** Whether each row animates only the first time it comes into view. */
    public void isFirstOnly(boolean firstOnly) {
        mFirstOnly = firstOnly;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mContext = recyclerView.getContext();
        recyclerView.setAdapter(this);
    }

    // endregion

    // region RecyclerView.Adapter

    @Override
    public int getItemCount() {
        if (isEmptyShown()) {
            return (mHeaderAndEmpty ? getHeaderLayoutCount() : 0) + 1;
        }
        return getHeaderLayoutCount() + mData.size() + getLoadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) {
            boolean header = mHeaderAndEmpty && getHeaderLayoutCount() == 1;
            return header && position == 0 ? HEADER_VIEW : EMPTY_VIEW;
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int index = position - headers;
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        return LOADING_VIEW;
    }

    /** The view type of the data row at a data position. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                holder = createBaseViewHolder(detach(mHeaderLayout));
                break;
            case EMPTY_VIEW:
                holder = createBaseViewHolder(detach(mEmptyLayout));
                break;
            case LOADING_VIEW:
                if (mLoadMoreView == null) {
                    FrameLayout footer = new FrameLayout(mContext);
                    footer.setLayoutParams(new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    ProgressBar progress = new ProgressBar(mContext);
                    int size = (int) (32 * mContext.getResources().getDisplayMetrics().density);
                    footer.addView(progress, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
                    int pad = size / 4;
                    footer.setPadding(0, pad, 0, pad);
                    mLoadMoreView = footer;
                }
                holder = createBaseViewHolder(detach(mLoadMoreView));
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                break;
        }
        holder.adapter = this;
        return holder;
    }

    private static View detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                if (!mLoading && mLoadMoreListener != null) {
                    mLoading = true;
                    // Asked after the layout pass, since the listener may change the data.
                    holder.itemView.post(() -> {
                        if (mLoadMoreListener != null) {
                            mLoadMoreListener.onLoadMoreRequested();
                        }
                    });
                }
                break;
            default:
                if (mOnItemClickListener != null) {
                    holder.itemView.setOnClickListener(v -> {
                        int adapterPosition = holder.getAdapterPosition();
                        if (mOnItemClickListener != null
                                && adapterPosition != RecyclerView.NO_POSITION) {
                            mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v,
                                    adapterPosition - getHeaderLayoutCount());
                        }
                    });
                }
                convert(holder, mData.get(position - getHeaderLayoutCount()));
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        if (mAnimation == null || type == HEADER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW) {
            return;
        }
        int position = holder.getLayoutPosition();
        if (!mFirstOnly || position > mLastAnimatedPosition) {
            for (Animator animator : mAnimation.getAnimators(holder.itemView)) {
                animator.setDuration(300);
                animator.start();
            }
            mLastAnimatedPosition = position;
        }
    }

    // endregion

    public interface OnItemClickListener {
        /** position is the row's index in the data. */
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        /** position is the row's index in the data. */
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
