/*
 * Assigns the fragment's refresh layout, recycler view and state layout from its inflated view,
 * and nulls them on unbind. A second unbind throws because target is cleared the first time. The
 * fragment keeps the returned Unbinder and calls it in onDestroyView.
 */
package com.brarino.ren.ui.goods.quality.content;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QualityGoodsContentFragment_ViewBinding implements Unbinder {

    private QualityGoodsContentFragment target;

    /**
     * The annotation marks that the constructor must run on the main thread, since it reads and
     * assigns views.
     */
    @UiThread
    public QualityGoodsContentFragment_ViewBinding(QualityGoodsContentFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the stated class. The
        // quoted field name appears in that message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        QualityGoodsContentFragment target = this.target;
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment must not touch these fields. Its onDestroyView clears pending
        // requests before calling unbind.
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.stateLayout = null;
    }
}
