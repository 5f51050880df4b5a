/*
 * Displays the withdrawal amount and time. The presenter arrives through onValue. Each onStart
 * calls presenter.onPause2, which writes both values into the text views, so they are refreshed
 * whenever the fragment starts. The complete button closes the host activity.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal.state;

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
import com.brarino.ren.internal.base.BaseFragment;

public class WithdrawalStateFragment extends BaseFragment implements WithdrawalStateView {

    @BindView(R.id.et_withdrawal_state_money)
    TextView etWithdrawalStateMoney;

    @BindView(R.id.et_withdrawal_state_time)
    TextView etWithdrawalStateTime;

    Unbinder unbinder;
    private WithdrawalStatePresenter presenter;

    public static WithdrawalStateFragment newInstance() {
        return new WithdrawalStateFragment();
    }

    @Override
    public void onValue(WithdrawalStatePresenter data) {
        presenter = data;
    }

    @OnClick(R.id.btn_withdrawal_state_submit)
    public void clickComplete() {
        hostActivity.finish();
    }

    @Override
    public void showTime(String time) {
        etWithdrawalStateTime.setText(time);
    }

    @Override
    public void showMoney(String money) {
        etWithdrawalStateMoney.setText(money);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.withdrawal_state_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is notified before unbind sets the text views to null.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The views must already be bound here, because this call sets their text.
        presenter.onPause2();
    }
}
