package com.brarino.ren.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract; onChildViewAttachedToWindow does nothing here, leaving subclasses the rest of the listener.
 */
public abstract class ChildAttachStateAdapter implements RecyclerView.OnChildAttachStateChangeListener {
    @Override
    public void onChildViewAttachedToWindow(View view) {

    }
}
