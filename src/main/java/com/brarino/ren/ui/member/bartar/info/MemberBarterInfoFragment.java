/*
 * Shows one member's current term and the renew offer details in eight text views, and closes the
 * host activity when the complete view is tapped. The presenter arrives through setPresenter,
 * which MemberBarterInfoPresenterImpl's constructor calls. onStart calls subscribe, onInitData
 * asks the presenter to load data, and the result comes back through showMemberInfo. onDestroyView
 * unbinds the views and clears the presenter's subscriptions.
 */
package com.brarino.ren.ui.member.bartar.info;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.MemberInfo;
import com.brarino.ren.data.bean.MemberRenewInfo;
import com.brarino.ren.internal.base.BaseFragment;

public class MemberBarterInfoFragment extends BaseFragment implements MemberBarterInfoView {

    /**
     * Set by the presenter's constructor; every lifecycle callback below dereferences it, so it
     * has to be set before the fragment reaches them.
     */
    private MemberBarterInfoPresenter presenter;
    private Unbinder unbinder;

    @BindView(R.id.tv_member_renew_info_current_term)
    TextView tvMemberRenewInfoCurrentTerm;
    @BindView(R.id.tv_member_renew_info_top_price)
    TextView tvMemberRenewInfoTopPrice;
    @BindView(R.id.tv_member_renew_info_name)
    TextView tvMemberRenewInfoName;
    @BindView(R.id.tv_member_renew_info_rate)
    TextView tvMemberRenewInfoRate;
    @BindView(R.id.tv_member_renew_info_price)
    TextView tvMemberRenewInfoPrice;
    @BindView(R.id.tv_member_renew_info_order_time)
    TextView tvMemberRenewInfoOrderTime;
    @BindView(R.id.tv_member_renew_info_effect_time)
    TextView tvMemberRenewInfoEffectTime;
    @BindView(R.id.tv_member_renew_info_period_time)
    TextView tvMemberRenewInfoPeriodTime;


    public static MemberBarterInfoFragment newInstance() {
        return new MemberBarterInfoFragment();
    }

    @Override
    public void setPresenter(MemberBarterInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // If the presenter already holds renew info, this renders at once; otherwise it starts a
        // network fetch whose result arrives later through showMemberInfo.
        presenter.loadData();
    }

    @OnClick
    public void clickComplete() {
        activity.finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_barter_info_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        // Clearing the presenter's pending fetch means no result is delivered to this view after
        // it has been destroyed.
        presenter.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's disposable container, which loadData's network subscription is
        // added to.
        presenter.subscribe();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showMemberInfo(MemberInfo memberInfo, MemberRenewInfo renewInfo) {
        // memberInfo is dereferenced here; the presenter passes either the routed value or the one
        // taken from the fetched wrapper.
        tvMemberRenewInfoCurrentTerm.setText("当前版本" + memberInfo.getPeriodtime());
        tvMemberRenewInfoName.setText(renewInfo.getName());
        tvMemberRenewInfoRate.setText(renewInfo.getRate());
        // The same cost string fills both the top price row and the price row.
        tvMemberRenewInfoTopPrice.setText(renewInfo.getCost());
        tvMemberRenewInfoPrice.setText(renewInfo.getCost());
        tvMemberRenewInfoOrderTime.setText(renewInfo.getOrdertime());
        tvMemberRenewInfoEffectTime.setText(renewInfo.getEffecttime());
        tvMemberRenewInfoPeriodTime.setText(renewInfo.getPeriodtime());
    }
}
