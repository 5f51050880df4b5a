package com.gardevex.indexable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevex.indexable.text.KeyParser;

import com.aldetor.common.util.DisplayUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A list grouped by first letter with an index bar at the side. The items of the adapter are
 * sorted by their index field (Chinese text by its pinyin) and grouped under the upper-case
 * first letter; items that start with no letter go to "#", last. Header groups come first, in
 * the order they were added. Touching a letter of the bar scrolls its group to the top and shows
 * the letter large in the middle.
 */
public class IndexableLayout extends FrameLayout {

    static final String OTHER_INDEX = "#";

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_HEADER_CONTENT = 2;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final TextView overlay;
    private final RowAdapter rowAdapter = new RowAdapter();
    private final List<IndexableHeaderAdapter<?>> headerAdapters = new ArrayList<>();
    private IndexableAdapter<?> adapter;
    private List<Row> rows = new ArrayList<>();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(dp(24), LayoutParams.MATCH_PARENT, Gravity.END));

        overlay = new TextView(context);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        overlay.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(dp(8));
        overlay.setBackground(background);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setDataObserver(this::refresh);
        recyclerView.setAdapter(rowAdapter);
        refresh();
    }

    public void addHeaderAdapter(IndexableHeaderAdapter<?> headerAdapter) {
        headerAdapters.add(headerAdapter);
        refresh();
    }

    private void refresh() {
        rows = adapter == null ? new ArrayList<>() : buildRows(adapter.getItems(), headerAdapters);
        List<String> indexes = new ArrayList<>();
        for (Row row : rows) {
            if (row.type == TYPE_TITLE) {
                indexes.add(row.index);
            }
        }
        indexBar.setIndexes(indexes);
        rowAdapter.notifyDataSetChanged();
    }

    /**
     * The rows in display order: for each header group its title and items, then for each letter
     * its title and the items sorted by pinyin.
     */
    static List<Row> buildRows(List<? extends IndexableEntity> items, List<IndexableHeaderAdapter<?>> headers) {
        List<Row> rows = new ArrayList<>();
        for (IndexableHeaderAdapter<?> header : headers) {
            rows.add(Row.title(header.getIndex(), header.getIndexTitle()));
            List<?> datas = header.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                rows.add(Row.headerContent(header, datas.get(i), i));
            }
        }
        List<Row> contents = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            IndexableEntity entity = items.get(i);
            String field = entity.getIndexField();
            String pinyin = field == null ? "" : KeyParser.normalize(field);
            String index = KeyParser.isLetterStart(pinyin) ? pinyin.substring(0, 1).toUpperCase(Locale.ROOT) : OTHER_INDEX;
            contents.add(Row.content(entity, i, index, pinyin, field == null ? "" : field));
        }
        Collections.sort(contents, (a, b) -> {
            boolean aOther = OTHER_INDEX.equals(a.index);
            boolean bOther = OTHER_INDEX.equals(b.index);
            if (aOther != bOther) {
                return aOther ? 1 : -1;
            }
            int result = a.index.compareTo(b.index);
            if (result == 0) {
                result = a.sortKey.compareTo(b.sortKey);
            }
            return result == 0 ? a.title.compareTo(b.title) : result;
        });
        String lastIndex = null;
        for (Row row : contents) {
            if (!row.index.equals(lastIndex)) {
                rows.add(Row.title(row.index, row.index));
                lastIndex = row.index;
            }
            rows.add(row);
        }
        return rows;
    }

    private void scrollToIndex(String index) {
        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            if (row.type == TYPE_TITLE && row.index.equals(index)) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(i, 0);
                } else {
                    recyclerView.scrollToPosition(i);
                }
                return;
            }
        }
    }

    private int dp(float value) {
        return DisplayUtils.dpToPx(getContext(), value);
    }

    static final class Row {
        final int type;
        final String index;
        /**
         * The title text, or for a content row its index field.
         */
        final String title;
        final String sortKey;
        final Object entity;
        final int originalPosition;
        final IndexableHeaderAdapter<?> header;

        private Row(int type, String index, String title, String sortKey, Object entity, int originalPosition,
                    IndexableHeaderAdapter<?> header) {
            this.type = type;
            this.index = index;
            this.title = title;
            this.sortKey = sortKey;
            this.entity = entity;
            this.originalPosition = originalPosition;
            this.header = header;
        }

        static Row title(String index, String title) {
            return new Row(TYPE_TITLE, index, title, "", null, -1, null);
        }

        static Row content(Object entity, int originalPosition, String index, String sortKey, String field) {
            return new Row(TYPE_CONTENT, index, field, sortKey, entity, originalPosition, null);
        }

        static Row headerContent(IndexableHeaderAdapter<?> header, Object entity, int originalPosition) {
            return new Row(TYPE_HEADER_CONTENT, header.getIndex(), "", "", entity, originalPosition, header);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            Row row = rows.get(position);
            if (row.type == TYPE_HEADER_CONTENT) {
                return TYPE_HEADER_CONTENT + headerAdapters.indexOf(row.header);
            }
            return row.type;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            return headerAdapters.get(viewType - TYPE_HEADER_CONTENT).onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
                holder.itemView.setOnClickListener(null);
                return;
            }
            if (row.type == TYPE_CONTENT) {
                ((IndexableAdapter) adapter).onBindContentViewHolder(holder, (IndexableEntity) row.entity);
            } else {
                ((IndexableHeaderAdapter) row.header).onBindContentViewHolder(holder, row.entity);
            }
            holder.itemView.setOnClickListener(v -> {
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                Row clicked = rows.get(current);
                if (clicked.type == TYPE_CONTENT) {
                    IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                    if (listener != null) {
                        listener.onItemClick(v, clicked.originalPosition, current, clicked.entity);
                    }
                } else if (clicked.header != null) {
                    IndexableHeaderAdapter.OnItemHeaderClickListener listener = clicked.header.getOnItemHeaderClickListener();
                    if (listener != null) {
                        listener.onItemClick(v, current, clicked.entity);
                    }
                }
            });
        }
    }

    /**
     * The column of index letters at the side.
     */
    private class IndexBar extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> indexes = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            paint.setColor(0xFF666666);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                    getResources().getDisplayMetrics()));
        }

        void setIndexes(List<String> indexes) {
            this.indexes = indexes;
            invalidate();
        }

        private float itemHeight() {
            return Math.min(dp(18), indexes.isEmpty() ? 0 : (float) getHeight() / indexes.size());
        }

        private float top() {
            return (getHeight() - itemHeight() * indexes.size()) / 2;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float itemHeight = itemHeight();
            float top = top();
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = itemHeight / 2 - (metrics.ascent + metrics.descent) / 2;
            for (int i = 0; i < indexes.size(); i++) {
                canvas.drawText(indexes.get(i), getWidth() / 2f, top + i * itemHeight + baseline, paint);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (indexes.isEmpty()) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    int i = (int) ((event.getY() - top()) / itemHeight());
                    i = Math.max(0, Math.min(indexes.size() - 1, i));
                    String index = indexes.get(i);
                    overlay.setText(index);
                    overlay.setVisibility(VISIBLE);
                    scrollToIndex(index);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    overlay.setVisibility(GONE);
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }
    }
}
