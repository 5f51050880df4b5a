/*
 * Shows a member's renewal details (current term, name, price, order, effective and period times)
 * and finishes the host activity when complete is tapped. Views are bound in onCreateView and
 * unbound in onDestroyView. initData calls the presenter without a null check, so onValue must
 * have delivered it first. loadInfo then calls back into showInfo. onStart calls onPause2 and
 * onDestroyView calls onResume2, which creates and then clears the presenter's request container.
 */
package com.brarino.ren.ui.member.flow.info;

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
import com.brarino.ren.data.bean.MemberRenewFlowInfo;
import com.brarino.ren.internal.base.BaseFragment;

public class MemberFlowInfoFragment extends BaseFragment implements MemberFlowInfoView {

    @BindView(R.id.tv_member_renew_info_current_term)
    TextView tvMemberRenewInfoCurrentTerm;
    @BindView(R.id.tv_member_renew_info_top_price)
    TextView tvMemberRenewInfoTopPrice;
    @BindView(R.id.tv_member_renew_info_name)
    TextView tvMemberRenewInfoName;
    @BindView(R.id.tv_member_renew_info_price)
    TextView tvMemberRenewInfoPrice;
    @BindView(R.id.tv_member_renew_info_order_time)
    TextView tvMemberRenewInfoOrderTime;
    @BindView(R.id.tv_member_renew_info_effect_time)
    TextView tvMemberRenewInfoEffectTime;
    @BindView(R.id.tv_member_renew_info_period_time)
    TextView tvMemberRenewInfoPeriodTime;

    private Unbinder unbinder;

    /**
     * Set only through onValue; the activity builds the presenter right after finding or adding
     * this fragment.
     */
    private MemberFlowInfoPresenter presenter;

    public static MemberFlowInfoFragment newInstance() {
        return new MemberFlowInfoFragment();
    }

    @Override
    public void onValue(MemberFlowInfoPresenter value) {
        this.presenter = value;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadInfo();
    }

    @OnClick
    public void clickComplete() {
        hostActivity.finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_flow_info_fragment, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        // Clears the presenter's tracked requests so they are disposed once the views are gone.
        presenter.onResume2();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's request container; loadInfo's network path adds to it, so this
        // must come first.
        presenter.onPause2();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showInfo(MemberInfo memberInfo, MemberRenewFlowInfo renewInfo) {
        // memberInfo is dereferenced here, so it must not be null even when renewInfo is present.
        tvMemberRenewInfoCurrentTerm.setText("当前版本" + memberInfo.getPeriodtime());
        tvMemberRenewInfoName.setText(renewInfo.getName());
        // The same cost string fills both the top price and the price row.
        tvMemberRenewInfoTopPrice.setText(renewInfo.getCost());
        tvMemberRenewInfoPrice.setText(renewInfo.getCost());
        tvMemberRenewInfoOrderTime.setText(renewInfo.getOrdertime());
        tvMemberRenewInfoEffectTime.setText(renewInfo.getEffecttime());
        tvMemberRenewInfoPeriodTime.setText(renewInfo.getPeriodtime());
    }
}
