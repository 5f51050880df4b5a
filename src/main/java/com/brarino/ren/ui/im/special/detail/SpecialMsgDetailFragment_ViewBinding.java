/*
 * Fills SpecialMsgDetailFragment's header views and recycler view from the inflated layout by id.
 * It sets them back to null on unbind, so the fragment drops its view references when its view is
 * destroyed.
 */
package com.brarino.ren.ui.im.special.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SpecialMsgDetailFragment_ViewBinding implements Unbinder {

    private SpecialMsgDetailFragment target;

    public SpecialMsgDetailFragment_ViewBinding(SpecialMsgDetailFragment target, View view) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, with the quoted
        // text naming the field.
        target.tvSpecialTitle = Utils.findRequiredViewAsType(view, R.id.tv_special_title, "field 'tvSpecialTitle'", TextView.class);
        target.tvSpecialTime = Utils.findRequiredViewAsType(view, R.id.tv_special_time, "field 'tvSpecialTime'", TextView.class);
        target.ivSpecialImage = Utils.findRequiredViewAsType(view, R.id.iv_special_image, "field 'ivSpecialImage'", ImageView.class);
        target.tvSpecialDesc = Utils.findRequiredViewAsType(view, R.id.tv_special_desc, "field 'tvSpecialDesc'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SpecialMsgDetailFragment target = this.target;
        // Unbinding twice throws; the fragment's onDestroyView unbinds once for each bind done in
        // onCreateView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSpecialTitle = null;
        target.tvSpecialTime = null;
        target.ivSpecialImage = null;
        target.tvSpecialDesc = null;
        target.recyclerView = null;
    }
}
