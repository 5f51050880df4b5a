/*
 * Defines what OrderItemAdapter needs to draw orders: one create and one bind method for each of
 * the types 5, 4, 2 and 1, plus a fallback pair for every other type.
 */
package com.brarino.ren.ui.order;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarino.ren.data.bean.OrderItem;

public abstract class OrderItemDelegate {
    public abstract RecyclerView.ViewHolder createViewHolderForType5(ViewGroup parent);

    public abstract RecyclerView.ViewHolder createViewHolderForType4(ViewGroup parent);

    public abstract RecyclerView.ViewHolder createViewHolderForType2(ViewGroup parent);

    public abstract RecyclerView.ViewHolder createFallbackViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder createViewHolderForType1(ViewGroup parent);

    /**
     * RecyclerView hands each holder back for the view type it was created for, so a bind method
     * receives holders from its own create method.
     */
    public abstract void bindViewHolderForType5(RecyclerView.ViewHolder holder, OrderItem item, int position);

    public abstract void bindViewHolderForType4(RecyclerView.ViewHolder holder, OrderItem item, int position);

    public abstract void bindViewHolderForType2(RecyclerView.ViewHolder holder, OrderItem item, int position);

    public abstract void bindFallbackViewHolder(RecyclerView.ViewHolder holder, OrderItem item, int position);

    public abstract void bindViewHolderForType1(RecyclerView.ViewHolder holder, OrderItem item, int position);
}
