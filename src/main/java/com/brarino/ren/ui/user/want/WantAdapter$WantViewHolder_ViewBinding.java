/*
 * Finds the row's TextView and stores it in the holder's field. unbind clears that field again and
 * may only be called once.
 */
package com.brarino.ren.ui.user.want;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class WantAdapter$WantViewHolder_ViewBinding implements Unbinder {
    private WantAdapter.WantViewHolder holder;

    public WantAdapter$WantViewHolder_ViewBinding(WantAdapter.WantViewHolder holder, View source) {
        this.holder = holder;

        holder.tvWantSettingItem = Utils.findRequiredViewAsType(source, R.id.tv_want_setting_item, "field 'tvWantSettingItem'", TextView.class);
    }

    @Override
    public void unbind() {
        WantAdapter.WantViewHolder holder = this.holder;
        // Clearing holder before returning makes any later unbind call throw here.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.tvWantSettingItem = null;
    }
}
