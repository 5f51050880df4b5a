/*
 * Lists orders with a different row style per order state and leaves both creating and filling the
 * rows to an OrderItemDelegate. getItemViewType maps each item to a type code, and
 * onCreateViewHolder and onBindViewHolder send that code to the matching pair of delegate methods.
 */
package com.brarino.ren.ui.order;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarino.ren.data.bean.OrderItem;

import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter {
    /**
     * Must not be null whenever the list asks for its size; setItems swaps it and redraws every
     * row.
     */
    private List<OrderItem> items;
    /**
     * Must be set before the list first creates or binds rows, as both paths call it without a
     * check.
     */
    private OrderItemDelegate delegate;

    public OrderItemAdapter(Context context, List<OrderItem> items) {
        this.items = items;
    }

    public void setItems(List<OrderItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setDelegate(OrderItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        OrderItem item = items.get(position);
        // Only items whose ystatus is "1" take their newstatus as type; all others get -1, which
        // falls through to the fallback row.
        if ("1".equals(item.getYstatus())) {
            // 根据订单的新状态来加载不同样式的列表项
            return item.getNewstatus();
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);

        OrderItem item = items.get(position);
        switch (itemViewType) {
            case 5:
                delegate.bindViewHolderForType5(holder, item, position);
                break;
            case 4:
                delegate.bindViewHolderForType4(holder, item, position);
                break;
            case 2:
                delegate.bindViewHolderForType2(holder, item, position);
                break;
            case 1:
                delegate.bindViewHolderForType1(holder, item, position);
                break;
            // Any other code, such as -1 or a newstatus of 3, uses the fallback binding, matching
            // the fallback holder created below.
            default:
                delegate.bindFallbackViewHolder(holder, item, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 5:
                viewHolder = delegate.createViewHolderForType5(parent);
                break;
            case 4:
                viewHolder = delegate.createViewHolderForType4(parent);
                break;
            case 2:
                viewHolder = delegate.createViewHolderForType2(parent);
                break;
            case 1:
                viewHolder = delegate.createViewHolderForType1(parent);
                break;
            default:
                viewHolder = delegate.createFallbackViewHolder(parent);
                break;
        }

        return viewHolder;
    }
}
