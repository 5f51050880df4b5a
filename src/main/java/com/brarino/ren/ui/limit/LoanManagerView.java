/*
 * Declares what the loan presenter can ask of its screen. This covers dialogs for missing merchant
 * status, credit authorization and a failed audit, the limit and active-loan displays, the loading
 * state and toasts. It also covers navigation to the contract, loan, repayment and margin-recharge
 * screens.
 */
package com.brarino.ren.ui.limit;

import com.brarino.ren.data.bean.ShopBarterLimit;
import com.brarino.ren.data.bean.limit.LoanRecordItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface LoanManagerView extends ValueCallback<LoanManagerPresenter> {

    void showMerchantUpgradeDialog();

    void showToast(String msg);

    void showLimitInfo(ShopBarterLimit msg);

    void showCreditAuthDialog(String authMsg);

    void showActiveLoan(LoanRecordItem loanRecordItem);

    void openContract();

    void openLoan();

    void hideLoading();

    void showLoading();

    void showAuditFailedDialog();

    void openRepay(double mustRepay);

    void openMarginRecharge(String recordId, String rayMoney);
}
