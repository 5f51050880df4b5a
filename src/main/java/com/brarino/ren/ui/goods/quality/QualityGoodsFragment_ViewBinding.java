/*
 * Assigns the fragment's recycler view and view pager from the inflated view in the constructor,
 * and nulls them in unbind. unbind throws if it is called twice. No click listeners are bound
 * here.
 */
package com.brarino.ren.ui.goods.quality;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class QualityGoodsFragment_ViewBinding implements Unbinder {
    private QualityGoodsFragment target;

    public QualityGoodsFragment_ViewBinding(QualityGoodsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or belongs to another view type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_quality_goods_type, "field 'recyclerView'", RecyclerView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_quality_goods_content, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        QualityGoodsFragment target = this.target;
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this both fields are null. The fragment clears its presenter subscriptions before
        // calling unbind, so callbacks do not touch them.
        target.recyclerView = null;
        target.mViewPager = null;
    }
}
