/*
 * Shows recharge options and an amount field, passes user actions to the presenter and carries out
 * what the presenter asks: toasts, a loading dialog, a payment-method confirmation dialog,
 * launching Alipay or WeChat Pay, and opening the status page. The presenter arrives through
 * onValue, which the presenter's constructor calls, so it must exist before initData, onStart or
 * any click uses it. Tapping an option marks it selected and copies its money into the field, and
 * submit sends the trimmed field text to the presenter. Payment callbacks hand their disposables
 * to the presenter so that unsubscribe in onDestroyView cancels them.
 */
package com.brarino.ren.ui.wallet.recharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.WalletCakeData;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.pay.AlipayHelper;
import com.brarino.ren.pay.AlipayResult;
import com.brarino.ren.pay.WechatPayHelper;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.dialog.cake.CakeMaker;
import com.gardevex.uilib.dialog.cake.CakeMakerSelectionDialog;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class WalletRechargeFragment extends BaseFragment implements WalletRechargeView {

    @BindView(R.id.rv_wallet_recharge_options)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_wallet_recharge_money)
    EditText etWalletRechargeMoney;

    private Unbinder binding;
    private WalletRechargeAdapter adapter;
    private WalletRechargePresenter presenter;
    /**
     * Created on the first showLoading and then reused; the isShowing checks keep repeated show or
     * hide calls from stacking or re-dismissing it.
     */
    private LoadingDialog loadingDialog;

    public static WalletRechargeFragment newInstance() {
        return new WalletRechargeFragment();
    }

    @Override
    public void onValue(WalletRechargePresenter value) {
        this.presenter = value;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadRechargeOptions();
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden, which lets the
        // presenter's error paths call it unconditionally.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @OnClick
    public void clickSubmit() {
        // Trimming removes surrounding spaces, so " 50 " reaches the presenter as "50".
        String amount = etWalletRechargeMoney.getText().toString().trim();
        presenter.submitAmount(amount);
    }

    @Override
    public void showRechargeOptions(List<WalletCakeData> data) {
        // replaceData swaps in the whole list, so a reload drops any option selected earlier.
        adapter.replaceData(data);
    }

    @Override
    public void launchWechatPay(WechatCake cake) {
        // The helper is a shared instance; the payment bean and callback are set on it before pay
        // so that this payment uses them.
        WechatPayHelper payHelper = WechatPayHelper.INSTANCE;
        payHelper.setWechatCake(cake);
        payHelper.setCallback(new WechatPayHelper.WechatCallback() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                showToast("支付失败:" + errMsg);
            }

            @Override
            public void onSuccess(int transaction) {
                showToast("支付成功");
                presenter.onPaymentSucceeded();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Handing the helper's disposable to the presenter puts it in the same composite
                // that unsubscribe clears.
                presenter.onSubscribe(d);
            }
        });
        payHelper.pay();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new WalletRechargeAdapter();
        // Walks every option with a running index, marking only the tapped position selected and
        // clearing the rest. For position 2 in a list of four, i becomes 3 after the increment on
        // the third item, so i - 1 matches and that item's money goes into the amount field.
        // notifyDataSetChanged then redraws all rows.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            int i = 0;
            List<WalletCakeData> data = adapter1.getData();
            for (WalletCakeData datum : data) {
                datum.setSelected(position == i++);
                if (position == (i - 1)) {
                    etWalletRechargeMoney.setText(datum.getMoney());
                }
            }
            adapter1.notifyDataSetChanged();
        });
        // Tells the list that changes to its contents do not change its own size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wallet_recharge_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views and the submit
        // listener.
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Requests are cleared before views are unbound so later results are not delivered to
        // released views.
        presenter.unsubscribe();
        binding.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @Override
    public void launchAlipayPay(String orderInfo) {
        AlipayHelper payHelper = AlipayHelper.INSTANCE;
        payHelper.setOrderInfo(orderInfo);
        payHelper.setCallback(new AlipayHelper.AlipayCallback() {
            @Override
            public void onSuccess(AlipayResult result) {
                presenter.onPaymentSucceeded();
            }

            @Override
            public void onError(String result) {
                showToast("支付失败:" + result);
            }

            @Override
            public void onSubscribe(Disposable d) {
                presenter.onSubscribe(d);
            }
        });
        payHelper.pay(hostActivity);
    }

    @Override
    public void showPaymentConfirmDialog(String amount) {
        CakeMakerSelectionDialog.Builder builder;
        builder = new CakeMakerSelectionDialog.Builder(hostActivity);
        // The dialog shows the yuan amount passed by the presenter, run through the shared money
        // formatter.
        builder.setCakeAmount(DateUtils.formatMoneyString(amount));
        builder.setTitle("确认付款");
        builder.setSubtitle("账户充值");
        builder.setCancelable(true);
        // The dialog is dismissed first, then the chosen maker selects Alipay or WeChat Pay; any
        // other maker value does nothing.
        builder.setConfirmButton("去支付", (dialog, maker) -> {
            dialog.dismiss();
            if (CakeMaker.ALIBABA == maker) {
                presenter.payWithAlipay();
            } else if (CakeMaker.WE_CHAT == maker) {
                presenter.payWithWechatPay();
            }
        });
        builder.build().show();
    }

    @Override
    public void openRechargeStatusPage() {
        ARouter.getInstance().build("/wallet/recharge/status").navigation();
    }
}
