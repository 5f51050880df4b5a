/*
 * Connects the fission settings fragment to its inflated layout: the constructor stores eight
 * views into the fragment's fields and gives four of them click listeners that call the fragment's
 * handlers, and unbind reverses both. The fragment creates one through ButterKnife.bind in
 * onCreateView and calls unbind in onDestroyView.
 */
package com.brarino.ren.ui.member.fission;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.SwitchButton;

public class MemberActiveSettingFragment_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind; a null value marks the binding as already released.
     */
    private MemberActiveSettingFragment target;

    /**
     * These view references are kept only so unbind can remove the click listeners installed on
     * them.
     */
    private View viewMemberAutoDay;

    private View viewMemberGradeAdd;

    private View viewMemberExpires;

    private View viewSetSubmit;

    public MemberActiveSettingFragment_ViewBinding(final MemberActiveSettingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // the layout or the view has another type, so layout changes show up at bind time.
        target.btnMemberFissionOpenState = Utils.findRequiredViewAsType(source, R.id.btn_member_fission_open_state, "field 'btnMemberFissionOpenState'", SwitchButton.class);
        target.llMemberFissionMemberOpenLayout = Utils.findRequiredViewAsType(source, R.id.ll_member_fission_member_open_layout, "field 'llMemberFissionMemberOpenLayout'", LinearLayout.class);
        target.btnMemberFissionConditionMobileState = Utils.findRequiredViewAsType(source, R.id.btn_member_fission_condition_mobile_state, "field 'btnMemberFissionConditionMobileState'", SwitchButton.class);
        target.rvMemberFissionGradeList = Utils.findRequiredViewAsType(source, R.id.rv_member_fission_grade_list, "field 'rvMemberFissionGradeList'", RecyclerView.class);
        // These views are both stored in a field and clickable, so each is found once, then cast
        // for the field and kept in its own variable for unbind.
        view = Utils.findRequiredView(source, R.id.tv_member_fission_member_auto_day, "field 'tvMemberFissionMemberAutoDay' and method 'clickMemberCouponProvideDate'");
        target.tvMemberFissionMemberAutoDay = Utils.castView(view, R.id.tv_member_fission_member_auto_day, "field 'tvMemberFissionMemberAutoDay'", TextView.class);
        viewMemberAutoDay = view;
        // The debouncing listener drops clicks that arrive in quick succession, which keeps a
        // double tap from opening two pickers or sending two submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMemberCouponProvideDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_member_fission_member_grade_add, "field 'tvMemberFissionMemberGradeAdd' and method 'clickMemberGradeAdd'");
        target.tvMemberFissionMemberGradeAdd = Utils.castView(view, R.id.tv_member_fission_member_grade_add, "field 'tvMemberFissionMemberGradeAdd'", TextView.class);
        viewMemberGradeAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMemberGradeAdd();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_member_fission_expires, "field 'tvMemberFissionExpires' and method 'clickMemberExpires'");
        target.tvMemberFissionExpires = Utils.castView(view, R.id.tv_member_fission_expires, "field 'tvMemberFissionExpires'", TextView.class);
        viewMemberExpires = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMemberExpires();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_member_fission_set_submit, "field 'btnMemberFissionSetSubmit' and method 'clickSubmit'");
        target.btnMemberFissionSetSubmit = Utils.castView(view, R.id.btn_member_fission_set_submit, "field 'btnMemberFissionSetSubmit'", Button.class);
        viewSetSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        MemberActiveSettingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields stay null until the next bind, so fragment code must not touch
        // these views after onDestroyView.
        target.btnMemberFissionOpenState = null;
        target.llMemberFissionMemberOpenLayout = null;
        target.btnMemberFissionConditionMobileState = null;
        target.rvMemberFissionGradeList = null;
        target.tvMemberFissionMemberAutoDay = null;
        target.tvMemberFissionMemberGradeAdd = null;
        target.tvMemberFissionExpires = null;
        target.btnMemberFissionSetSubmit = null;

        // Removing the listeners also drops the views' references to the fragment captured by
        // those listeners.
        viewMemberAutoDay.setOnClickListener(null);
        viewMemberAutoDay = null;
        viewMemberGradeAdd.setOnClickListener(null);
        viewMemberGradeAdd = null;
        viewMemberExpires.setOnClickListener(null);
        viewMemberExpires = null;
        viewSetSubmit.setOnClickListener(null);
        viewSetSubmit = null;
    }
}
