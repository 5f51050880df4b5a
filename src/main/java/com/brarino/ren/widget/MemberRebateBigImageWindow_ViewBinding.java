/*
 * Fills MemberRebateBigImageWindow's memberRebateShareView field with the required, type-checked
 * card. It sends clicks on the save button to clickSaveBitmap through a debouncing listener.
 * unbind nulls the card field and removes the listener, and it throws if called twice.
 */
package com.brarino.ren.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberRebateBigImageWindow_ViewBinding implements Unbinder {
    private MemberRebateBigImageWindow target;

    private View viewSave;

    public MemberRebateBigImageWindow_ViewBinding(final MemberRebateBigImageWindow target,
                                                  View source) {
        this.target = target;

        View view;
        // This throws if the id is missing or the view is not a MemberRabateShareView, which the
        // popup's setters and save capture rely on.
        target.memberRebateShareView = Utils.findRequiredViewAsType(source, R.id.member_rebate_share_view, "field 'memberRebateShareView'", MemberRabateShareView.class);
        view = Utils.findRequiredView(source, R.id.btn_member_rebate_poster_save, "method 'clickSaveBitmap'");
        viewSave = view;
        // A debounced click means a fast double tap starts one save rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSaveBitmap();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared before the target's own field is nulled.
        MemberRebateBigImageWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.memberRebateShareView = null;

        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
