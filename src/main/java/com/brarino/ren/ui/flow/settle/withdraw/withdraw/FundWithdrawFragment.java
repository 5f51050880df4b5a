/*
 * Lets the user withdraw from the available balance. The first lazy display loads the balance,
 * which is kept in cents, and shows it divided by 100. A text watcher caps the typed amount at
 * that balance. The submit button sends the amount converted to whole cents. Both the cap and
 * submit do nothing until a balance has loaded, and a successful withdrawal reloads the balance so
 * the shown amount and the cap follow the new value.
 */
package com.brarino.ren.ui.flow.settle.withdraw.withdraw;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.flow.FundBalance;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.gardevex.uilib.dialog.NoticeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FundWithdrawFragment extends BaseLoadingFragment {

    @BindView(R.id.et_fund_withdraw_balance)
    EditText etFundWithdrawBalance;

    @BindView(R.id.tv_fund_withdraw_available_balance)
    TextView tvFundWithdrawAvailableBalance;

    /**
     * Last balance received from the server. It stays null until the first successful load, and
     * the input cap and submit both return early while it is null.
     */
    private FundBalance fundBalance;

    private CompositeDisposable disposables = new CompositeDisposable();
    private Unbinder unbinder;

    private void showMessageDialog(String message) {
        NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
        builder.setTitle("可用余额提现");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositive("确定", null);
        builder.create().show();
    }

    /**
     * Stores the balance and shows it divided by 100. A failure is only logged, which leaves any
     * earlier balance and text in place.
     */
    @SuppressLint("SetTextI18n")
    private void loadBalance() {

        Disposable disposable = ApiServices.getStoreFinanceApi()
                .getFundBalance()
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fundBalance -> {
                    this.fundBalance = fundBalance;
                    tvFundWithdrawAvailableBalance.setText("可提现余额: ￥" + DateUtils.formatMoney(DecimalMath.divideDown(fundBalance.getAvailableAmount(), 100D)));
                }, throwable -> {
                    Logger.error(throwable);
                });
        disposables.add(disposable);
    }

    /**
     * Returns 0 for text that is not a number, such as "" or "abc". Callers therefore treat such
     * input the same as zero.
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static FundWithdrawFragment newInstance() {

        return new FundWithdrawFragment();
    }

    /**
     * setText fires the text watcher again, and moving the selection to the end keeps the cursor
     * after the last character.
     */
    public void setWithdrawBalance(String balance) {
        etFundWithdrawBalance.setText(balance);
        etFundWithdrawBalance.setSelection(balance.length());
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadBalance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fund_withdraw_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {

        // Cancelling first stops pending callbacks from writing to the views that unbind sets to
        // null.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnTextChanged(value = R.id.et_fund_withdraw_balance, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onWithdrawMoneyChanged(Editable s) {

        if (fundBalance == null) {
            return;
        }
        String inputBalance = s.toString();
        // Cap the input at the available balance (amounts are in cents)
        if (parseAmount(inputBalance) > 0 && DecimalMath.multiplyString(inputBalance, 100D) > fundBalance.getAvailableAmount()) {

            // The rewritten text re-enters this method through the watcher, so it must not exceed
            // the balance itself. For example, with an available amount of 12345 and an input of
            // 200, 200 × 100 = 20000 exceeds 12345, so the field is rewritten from 12345 divided
            // by 100.
            setWithdrawBalance(String.valueOf(DecimalMath.divideDown(fundBalance.getAvailableAmount(), 100D)));
        }
    }

    @OnClick(R.id.btn_fund_withdraw_submit)
    public void fundwithdrawClicked() {

        if (fundBalance == null) {
            return;
        }
        String inputBalance = etFundWithdrawBalance.getText().toString();
        // Empty text, text that is not a number, and zero are all refused with the same prompt.
        if (TextUtils.isEmpty(inputBalance) || parseAmount(inputBalance) == 0) {

            showToast("请输入提现金额");
            return;
        }

        // The amount is converted to cents and cast to long, which drops any fraction of a cent.
        // For example, "1.239" becomes 123.9 and is sent as "123".
        Disposable disposable = ApiServices.getStoreFinanceApi()
                .fundWithdraw(String.valueOf((long) DecimalMath.multiplyString(inputBalance, 100D)))
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> {
                    showLoading();
                })
                .subscribe(fundWithdrawal -> {
                    hideLoading();
                    // Reloading the balance refreshes the shown amount and the cap used by the
                    // text watcher.
                    loadBalance();
                    showMessageDialog("提现受理成功,请在提现记录点击「查询状态」中查询提现进度");
                }, throwable -> {
                    hideLoading();
                    // On failure, the error's own message is shown to the user in the notice
                    // dialog.
                    showMessageDialog(throwable.getMessage());
                });
        disposables.add(disposable);
    }
}
