/*
 * Binds the fragment's RecyclerView field and connects the submit button to onClickSubmit with a
 * debouncing listener. unbind reverses both and refuses a second call.
 */
package com.brarino.ren.ui.user.want;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class WantFragment_ViewBinding implements Unbinder {
    private WantFragment target;

    private View view2131296465;

    public WantFragment_ViewBinding(WantFragment target, View source) {
        this.target = target;

        // Fails if the layout has no view with this id or if that view is not a RecyclerView. The
        // description string appears in the error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_want_setting_list, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_want_setting_submit, "method 'onClickSubmit'");
        view2131296465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the lines below can
        // still reach the fragment.
        WantFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        view2131296465.setOnClickListener(null);
        view2131296465 = null;
    }
}
