/*
 * Renders the credit-limit screen and serves as the view for LoanManagerPresenter. The presenter
 * pushes data in through showLimitInfo and showActiveLoan and asks for dialogs and navigation.
 * Most taps either open another screen directly by ARouter path or go to the presenter for a
 * decision (behaviour, repay, activation). The presenter reference arrives through onValue;
 * onStart subscribes it and onDestroyView unsubscribes it before the bound views are released, so
 * the show methods need the view to exist.
 */
package com.brarino.ren.ui.limit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopBarterLimit;
import com.brarino.ren.data.bean.ShopLimitCore;
import com.brarino.ren.data.bean.limit.LoanRecordItem;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.brarino.ren.repository.UserStatus;
import com.gardevex.uilib.dialog.NoticeDialog;
import com.gardevex.uilib.dialog.SelectionDialog;

public class LoanManagerFragment extends BaseLoadingFragment implements
        LoanManagerView {
    @BindView(R.id.tv_loan_manager_total_amount)
    TextView tvLoanManagerTotalAmount;
    @BindView(R.id.tv_loan_manager_handing_fee_rate)
    TextView tvLoanManagerHandingFeeRate;
    @BindView(R.id.tv_loan_manager_available_amount)
    TextView tvLoanManagerAvailableAmount;
    @BindView(R.id.tv_load_manager_amount_loan)
    TextView tvLoadManagerAmountLoan;
    @BindView(R.id.tv_load_manager_amount_free)
    TextView tvLoadManagerAmountFree;
    @BindView(R.id.tv_load_manager_repay_amount)
    TextView tvLoadManagerRepayAmount;
    @BindView(R.id.v_loan_manager_amount_progressing_line)
    View vLoanManagerAmountProgressingLine;
    @BindView(R.id.tv_loan_manager_amount_progressing)
    TextView tvLoanManagerAmountProgressing;

    @BindView(R.id.cl_loan_manager_sub_account_layout)
    ConstraintLayout clLoanManagerSubAccountLayout;
    @BindView(R.id.tv_load_manager_amount_active_submit)
    TextView tvLoadManagerAmountActiveSubmit;
    @BindView(R.id.cl_loan_manager_active_layout)
    ConstraintLayout clLoanManagerActiveLayout;

    /**
     * Set only by onValue, while reloadData, the forwarded clicks and both lifecycle hooks
     * dereference it.
     */
    private LoanManagerPresenter presenter;
    private Unbinder unbinder;

    public static LoanManagerFragment newInstance() {
        return new LoanManagerFragment();
    }

    @Override
    public void showMerchantUpgradeDialog() {
        // Confirming dismisses the dialog and opens the merchant-registration intro route; the
        // cancel button is given no listener.
        SelectionDialog.Builder builder = new SelectionDialog.Builder(hostActivity);
        builder.setMessage("\u4f60\u5c1a\u672a\u6ce8\u518c\u5546\u6237,\u786e\u5b9a\u8981\u7533\u8bf7\u5347\u7ea7\u5546\u6237\u5417");
        builder.setPositive("\u786e\u5b9a", (dialog, which) -> {
            dialog.dismiss();
            ARouter.getInstance().build("/shop/register/introduce").navigation();
        });
        builder.setNegative("\u53d6\u6d88", null);
        builder.create().show();
    }

    @Override
    public void showLimitInfo(ShopBarterLimit info) {
        // The balance and the pending repayment both come from the same nested ShopLimitCore,
        // while the total is the open credit on the outer object. Each number goes through
        // DateUtils.formatMoney for display.
        final ShopLimitCore limit = info.getData();
        tvLoanManagerTotalAmount.setText(DateUtils.formatMoney(info.getOpenCredit()));
        tvLoanManagerAvailableAmount.setText(DateUtils.formatMoney(limit.getBalance()));
        tvLoadManagerRepayAmount.setText(DateUtils.formatMoney(info.getData().getWaitRepay()));
        tvLoanManagerHandingFeeRate.setText(info.getRateInfo());
        tvLoadManagerAmountLoan.setVisibility(View.VISIBLE);
        // The free-money button appears only when open credit is positive, and the loan button's
        // background changes with it. With credit 5000 both buttons show and the loan button takes
        // ic_loan_manager_left_15_bg. With 0 the free button is GONE and the loan button takes
        // ic_loan_manager_15_bg.
        if (info.getOpenCredit() > 0) {
            tvLoadManagerAmountFree.setVisibility(View.VISIBLE);
            tvLoadManagerAmountLoan.setBackgroundResource(R.drawable.ic_loan_manager_left_15_bg);
        } else {
            tvLoadManagerAmountFree.setVisibility(View.GONE);
            tvLoadManagerAmountLoan.setBackgroundResource(R.drawable.ic_loan_manager_15_bg);
        }
        //展示子账户入口
        if (UserStatus.hasShopId()) {
            // Only ever made visible here, so without a shop id the layout keeps whatever
            // visibility the layout file gives it.
            clLoanManagerSubAccountLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCreditAuthDialog(String msg) {
        // Cancel carries no listener; the positive choice dismisses the dialog and opens the
        // credit authorization route.
        SelectionDialog.Builder builder = new SelectionDialog.Builder(hostActivity);
        builder.setTitle("\u5f81\u4fe1\u8ba4\u8bc1");
        builder.setMessage(msg);
        builder.setNegative("\u6211\u5df2\u77e5\u6653", null);
        builder.setPositive("\u7acb\u5373\u67e5\u770b", (dialog, which) -> {
            dialog.dismiss();
            ARouter.getInstance().build("/credit/auth").navigation();
        });
        builder.create().show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showActiveLoan(LoanRecordItem loanRecordItem) {
        // A null item means there is no loan in progress: the whole active block is hidden, and
        // the progress line becomes INVISIBLE so it still keeps its layout space.
        if (null == loanRecordItem) {
            clLoanManagerActiveLayout.setVisibility(View.GONE);
            vLoanManagerAmountProgressingLine.setVisibility(View.INVISIBLE);
            return;
        }
        clLoanManagerActiveLayout.setVisibility(View.VISIBLE);
        // The activation button shows only for an item whose isNotActice() is true.
        tvLoadManagerAmountActiveSubmit.setVisibility(loanRecordItem.isNotActice() ? View.VISIBLE : View.GONE);
        // getMoney() is passed with 100.0 to DecimalMath.divideString, formatted with formatMoney,
        // and joined between fixed text fragments and the item's status message.
        tvLoanManagerAmountProgressing.setText("\u60a8\u6709" + DateUtils.formatMoney(DecimalMath.divideString(loanRecordItem.getMoney(), 100.0)) + "\u989d\u5ea6" + loanRecordItem.getStatusProgressMsg());
        tvLoanManagerAmountProgressing.setVisibility(View.VISIBLE);
    }

    @Override
    public void reloadData() {
        presenter.loadData();
    }

    @Override
    public void openContract() {
        ARouter.getInstance().build("/limit/contract").navigation();
    }

    @Override
    public void openLoan() {
        ARouter.getInstance().build("/limit/loan").navigation();
    }

    @Override
    public void onValue(LoanManagerPresenter value) {
        this.presenter = value;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @OnClick
    public void amountBehaviourClicked() {
        presenter.onBehaviourClicked();
    }

    @OnClick
    public void amountRepayClicked() {
        presenter.onRepayClicked();
    }


    @OnClick
    public void amountUseClicked() {
        // Opens the main tab screen on tab index 1 and finishes this screen, so pressing back does
        // not return here.
        ARouter.getInstance().build("/main/tab")
                .withInt("extra_main_tab", 1).navigation();
        hostActivity.finish();
    }

    @OnClick
    public void clickRepayRecord() {
        ARouter.getInstance().build("/limit/repay/record").navigation();
    }

    @OnClick
    public void clickTradeBill() {
        ARouter.getInstance().build("/limit/record").navigation();
    }


    @Override
    public void showAuditFailedDialog() {
        // A notice with a single button, and that button has no listener.
        NoticeDialog.Builder builder = new NoticeDialog.Builder(hostActivity);
        builder.setMessage("\u60a8\u7684\u8d44\u8d28\u5ba1\u6838\u672a\u5f97\u5230\u8ba4\u53ef,\u5982\u6709\u7591\u95ee,\u8bf7\u54a8\u8be2\u5ba2\u6237\u7ecf\u7406");
        builder.setPositive("\u6211\u5df2\u77e5\u6653", null);
        builder.create().show();
    }

    @OnClick
    public void loadMarginManagerClicked() {
        ARouter.getInstance().build("/loan/margin").navigation();
    }

    @OnClick
    public void loadRecordClicked() {
        ARouter.getInstance().build("/loan/apply/record").navigation();
    }

    @OnClick
    public void loanActiveSubmitClicked() {
        presenter.submitActive();
    }

    @OnClick
    public void loanMoneyFreeClicked() {
        ARouter.getInstance().build("/loan/money/free").navigation();
    }

    @OnClick
    public void loanSubAccountClicked() {
        ARouter.getInstance().build("/sub/account/list").navigation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_manager, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before unbind keeps late presenter callbacks away from views that are
        // about to be nulled.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so the presenter is notified each time the user
        // returns from a screen opened here.
        presenter.subscribe();
    }

    @Override
    public void openRepay(double mustRepay) {
        // Passes the amount due to the repayment screen as a double extra under extra_repayment.
        ARouter.getInstance().build("/limit/repay").withDouble("extra_repayment", mustRepay).navigation();
    }

    @Override
    public void openMarginRecharge(String recordId, String repay) {
        // Both values travel as strings: the record id and the amount, each under its
        // extra_loan_record_ key.
        ARouter.getInstance().build("/loan/margin/recharge")
                .withString("extra_loan_record_id", recordId)
                .withString("extra_loan_record_money", repay)
                .navigation();
    }

}
