/*
 * Connects MainUserFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's field, and attaches debounced click listeners that call the
 * fragment's click methods. unbind reverses this by nulling the fragment's fields and removing the
 * listeners, and can run only once. The fragment gets an instance through ButterKnife.bind in
 * onCreateView and calls unbind in onDestroyView.
 */
package com.brarino.ren.ui.main.normal.fragment.user;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class MainUserFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which lets a second unbind detect that and throw.
     */
    private MainUserFragment target;

    /**
     * Clicked views are kept here so that unbind can remove their listeners; views without a click
     * handler are not kept.
     */
    private View viewAvatar;
    private View viewCreditScore;
    private View viewUserLimitLayout;
    private View viewOrderSellAll;
    private View viewMemberLayout;
    private View viewOrderBoughtAll;

    /**
     * findRequiredView throws IllegalStateException naming the field or method when an id is
     * missing from source, so the layout must contain every id used here.
     */
    public MainUserFragment_ViewBinding(MainUserFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_me_avatar, "field 'ivMeAvatar' and method 'clickLogo'");
        target.ivMeAvatar = Utils.castView(view, R.id.iv_me_avatar, "field 'ivMeAvatar'", RadiusImageView.class);
        viewAvatar = view;
        // DebouncingOnClickListener drops further clicks until the main thread runs its re-enable
        // post, so a fast double tap opens the page only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLogo();
            }
        });
        target.tvMeNickname = Utils.findRequiredViewAsType(source, R.id.tv_me_nickname, "field 'tvMeNickname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_me_credit_score, "field 'tvMeCreditScore' and method 'clickScore'");
        target.tvMeCreditScore = Utils.castView(view, R.id.tv_me_credit_score, "field 'tvMeCreditScore'", TextView.class);
        viewCreditScore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickScore();
            }
        });
        target.meMessageToolList = Utils.findRequiredViewAsType(source, R.id.me_message_tool_list, "field 'meMessageToolList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.me_member_layout, "field 'meMemberLayout' and method 'clickMember'");
        target.meMemberLayout = Utils.castView(view, R.id.me_member_layout, "field 'meMemberLayout'", ConstraintLayout.class);
        viewMemberLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMember();
            }
        });
        target.tvMeAccountState = Utils.findRequiredViewAsType(source, R.id.tv_me_account_state, "field 'tvMeAccountState'", TextView.class);
        target.rvMeOrderBoughtStateList = Utils.findRequiredViewAsType(source, R.id.rv_me_order_bought_state_list, "field 'rvMeOrderBoughtStateList'", RecyclerView.class);
        target.rvMeOrderSellStateList = Utils.findRequiredViewAsType(source, R.id.rv_me_order_sell_state_list, "field 'rvMeOrderSellStateList'", RecyclerView.class);
        target.rvMeCommonToolList = Utils.findRequiredViewAsType(source, R.id.rv_me_common_tool_list, "field 'rvMeCommonToolList'", RecyclerView.class);
        target.tvMeUserLimitAvailable = Utils.findRequiredViewAsType(source, R.id.tv_me_user_limit_available, "field 'tvMeUserLimitAvailable'", TextView.class);
        target.tvMeUserLimitWaitRepay = Utils.findRequiredViewAsType(source, R.id.tv_me_user_limit_wait_repay, "field 'tvMeUserLimitWaitRepay'", TextView.class);
        target.tvMeUserLimitTotal = Utils.findRequiredViewAsType(source, R.id.tv_me_user_limit_total, "field 'tvMeUserLimitTotal'", TextView.class);
        target.rvMeServiceToolList = Utils.findRequiredViewAsType(source, R.id.rv_me_service_tool_list, "field 'rvMeServiceToolList'", RecyclerView.class);

        // The limit layout and the two see-all links have click handlers but no field in the
        // fragment, so only their listeners are wired.
        view = Utils.findRequiredView(source, R.id.cl_me_fragment_user_limit_layout, "method 'clickLimit'");
        viewUserLimitLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLimit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_me_order_sell_all_browser, "method 'clickOrderSell'");
        viewOrderSellAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickOrderSell();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_me_order_bought_all_browser, "method 'clickOrderBought'");
        viewOrderBoughtAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickOrderBought();
            }
        });

    }

    @Override
    public void unbind() {
        MainUserFragment target = this.target;
        // Guards against a second call, when target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the destroyed view hierarchy be
        // garbage-collected even though the fragment instance lives on.
        target.ivMeAvatar = null;
        target.tvMeNickname = null;
        target.tvMeCreditScore = null;
        target.meMessageToolList = null;
        target.meMemberLayout = null;
        target.tvMeAccountState = null;
        target.rvMeOrderBoughtStateList = null;
        target.rvMeOrderSellStateList = null;
        target.rvMeCommonToolList = null;
        target.tvMeUserLimitAvailable = null;
        target.tvMeUserLimitWaitRepay = null;
        target.tvMeUserLimitTotal = null;
        target.rvMeServiceToolList = null;

        // Each listener keeps a reference to the fragment, so removing it drops the link from the
        // old views back to the fragment.
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewCreditScore.setOnClickListener(null);
        viewCreditScore = null;
        viewMemberLayout.setOnClickListener(null);
        viewMemberLayout = null;
        viewUserLimitLayout.setOnClickListener(null);
        viewUserLimitLayout = null;
        viewOrderSellAll.setOnClickListener(null);
        viewOrderSellAll = null;
        viewOrderBoughtAll.setOnClickListener(null);
        viewOrderBoughtAll = null;

    }
}
