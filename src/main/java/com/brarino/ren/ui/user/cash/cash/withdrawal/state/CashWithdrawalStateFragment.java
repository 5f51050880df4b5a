/*
 * Shows the withdrawn amount and time as text on the result screen and closes the host activity
 * when the submit button is pressed. The activity's onCreate hands over the presenter through
 * setPresenter. onStart then calls the presenter's onPause2, which pushes the values back through
 * showMoney and showTime, so the text is refreshed each time the fragment starts. onDestroyView
 * calls onResume2 and then releases the bound views.
 */
package com.brarino.ren.ui.user.cash.cash.withdrawal.state;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;

public class CashWithdrawalStateFragment extends BaseFragment implements CashWithdrawalStateView {

    @BindView(R.id.et_withdrawal_state_money)
    TextView etWithdrawalStateMoney;
    @BindView(R.id.et_withdrawal_state_time)
    TextView etWithdrawalStateTime;
    private CashWithdrawalStatePresenter presenter;
    Unbinder unbinder;

    public static CashWithdrawalStateFragment newInstance() {
        return new CashWithdrawalStateFragment();
    }

    @Override
    public void setPresenter(CashWithdrawalStatePresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick
    public void clickComplete(){
        hostActivity.finish();
    }

    @Override
    public void showMoney(String money) {
        etWithdrawalStateMoney.setText(money);
    }

    @Override
    public void showTime(String time) {
        etWithdrawalStateTime.setText(time);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.withdrawal_state_fragment, container, false);
        // The unbinder is kept so that onDestroyView can release the views. showMoney and showTime
        // called before this bind would reach null fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // onResume2 runs before unbind, while the bound views still exist.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This call makes the presenter write the money and time into the two text views, so it
        // must come after the views are bound.
        presenter.onPause2();
    }
}
