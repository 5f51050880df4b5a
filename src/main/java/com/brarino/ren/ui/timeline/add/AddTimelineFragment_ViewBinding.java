/*
 * Binds the add-timeline fragment's five views into its fields and routes clicks on the
 * shop-binding layout and the submit view to clickShopBinding and clickSubmit. The constructor
 * does all lookups at once, so a missing id fails when the view is created. unbind nulls the
 * fields and detaches both listeners, and can run once per instance.
 */
package com.brarino.ren.ui.timeline.add;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AddTimelineFragment_ViewBinding implements Unbinder {
    private AddTimelineFragment target;

    private View shopBindingLayoutView;
    private View submitView;

    public AddTimelineFragment_ViewBinding(AddTimelineFragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted description if the id is missing or the view has the
        // wrong type.
        target.rvAddTimelinePicList = Utils.findRequiredViewAsType(source, R.id.rv_add_timeline_pic_list, "field 'rvAddTimelinePicList'", RecyclerView.class);
        target.etAddTimelineContent = Utils.findRequiredViewAsType(source, R.id.et_add_timeline_content, "field 'etAddTimelineContent'", EditText.class);
        target.tvAddTimelineShopBinding = Utils.findRequiredViewAsType(source, R.id.tv_add_timeline_shop_binding, "field 'tvAddTimelineShopBinding'", TextView.class);
        target.rvAddTimelineShopList = Utils.findRequiredViewAsType(source, R.id.rv_add_timeline_shop_list, "field 'rvAddTimelineShopList'", RecyclerView.class);
        target.rlAddTimelineShopLayout = Utils.findRequiredViewAsType(source, R.id.rl_add_timeline_shop_layout, "field 'rlAddTimelineShopLayout'", RelativeLayout.class);
        View view;
        // The shop-binding layout is bound only for its click and is kept in a field so unbind can
        // detach the listener.
        view = Utils.findRequiredView(source, R.id.cl_add_timeline_shop_binding_layout, "method 'clickShopBinding'");
        this.shopBindingLayoutView = view;
        // The debouncing listener drops a repeat click that comes before the previous one is
        // handled, so a double tap does not run clickShopBinding twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShopBinding();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_timeline_submit, "method 'clickSubmit'");
        this.submitView = view;
        // The submit view gets the same debouncing, which keeps a double tap from calling
        // submitTimeline twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        AddTimelineFragment target = this.target;
        // A second unbind throws here because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAddTimelinePicList = null;
        target.etAddTimelineContent = null;
        target.tvAddTimelineShopBinding = null;
        target.rvAddTimelineShopList = null;
        target.rlAddTimelineShopLayout = null;

        // Detaching listeners stops the views from holding the fragment after unbinding.
        this.shopBindingLayoutView.setOnClickListener(null);
        this.shopBindingLayoutView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
