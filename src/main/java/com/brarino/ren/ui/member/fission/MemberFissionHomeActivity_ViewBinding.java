/*
 * Wires the fission home activity's two toolbar controls: the constructor finds each in the given
 * root and attaches a debouncing listener that calls onNavigationCourse or onNavigationBack, and
 * unbind detaches both listeners and forgets the views and the activity.
 */
package com.brarino.ren.ui.member.fission;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MemberFissionHomeActivity_ViewBinding implements Unbinder {
    private MemberFissionHomeActivity target;

    private View viewNavigationBack;

    private View viewNavigationCourse;

    public MemberFissionHomeActivity_ViewBinding(final MemberFissionHomeActivity target, View source) {
        this.target = target;

        View view;
        // Both ids are required, so a layout lacking either one makes binding fail in the
        // constructor.
        view = Utils.findRequiredView(source, R.id.navigation_course, "method 'onNavigationCourse'");
        viewNavigationCourse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationCourse();
            }
        });
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        viewNavigationBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        MemberFissionHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw rather than run twice.
        this.target = null;

        viewNavigationCourse.setOnClickListener(null);
        viewNavigationCourse = null;
        viewNavigationBack.setOnClickListener(null);
        viewNavigationBack = null;
    }
}
