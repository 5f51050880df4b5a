/*
 * Generated ButterKnife binder for the video course list. The constructor looks up the refresh
 * layout and the list by id and stores them in the activity's fields. It also wires the back
 * button through a debouncing listener to onNavigationBack.
 */
package com.brarino.ren.ui.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout, the list, and the back click; unbind() undoes all three.
 */
public class VideoCourseListActivity_ViewBinding implements Unbinder {
    private VideoCourseListActivity target;
    private View source;

    public VideoCourseListActivity_ViewBinding(VideoCourseListActivity target, View view) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or has another
        // type, so a layout change fails at bind time.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The clicked view is kept so unbind() can remove its listener.
        source = Utils.findRequiredView(view, R.id.navigation_back, "method 'onNavigationBack'");
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        VideoCourseListActivity target = this.target;
        // unbind may run only once; a second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first drops the binder's reference to the activity, so the binder
        // does not keep it alive.
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;

        source.setOnClickListener(null);
        source = null;
    }
}
