package com.brarino.ren.ui.limit;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.CreditAuth;
import com.brarino.ren.data.bean.ShopBarterLimit;
import com.brarino.ren.data.bean.global.OpenCreditStatus;
import com.brarino.ren.data.bean.limit.LoanRecordItem;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.repository.UserStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the credit limit and the limit application in progress, and decides where the limit
 * buttons lead: merchant upgrade, credit auth, re-signing the contract, applying, activating or
 * repaying.
 */
public class LoanManagerPresenterImpl implements LoanManagerPresenter {

    private static final String AUTH_PASSED = "1";
    private static final String AUTH_REJECTED = "2";

    private final LoanManagerView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The last loaded limit and application; null until they have loaded.
     */
    private ShopBarterLimit barterLimit;
    private LoanRecordItem loanRecord;

    LoanManagerPresenterImpl(LoanManagerView view) {
        this.view = view;
        view.onValue(this);
    }

    @Override
    public void loadData() {
        Disposable limitDisposable = ApiRepository.INSTANCE.fetchBarterLimit()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(limit -> {
                    barterLimit = limit;
                    view.showLimitInfo(limit);
                }, throwable -> view.showToast(throwable.getMessage()));
        // No application in progress comes back without data; the block is hidden then.
        Disposable recordDisposable = ApiRepository.INSTANCE.fetchLoanRecord()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(record -> {
                    loanRecord = record;
                    view.showActiveLoan(record);
                }, throwable -> {
                    loanRecord = null;
                    view.showActiveLoan(null);
                    Logger.error(throwable);
                });
        disposables.addAll(limitDisposable, recordDisposable);
    }

    /**
     * An approved application is activated by paying its margin; the money is passed on in fen.
     */
    @Override
    public void submitActive() {
        if (loanRecord == null || !loanRecord.isNotActice()) {
            return;
        }
        view.openMarginRecharge(loanRecord.getId(), loanRecord.getMoney());
    }

    /**
     * Applying needs a shop, then a passed credit auth (person or shop), then a signed contract.
     */
    @Override
    public void onBehaviourClicked() {
        if (!UserStatus.hasShopId()) {
            view.showMerchantUpgradeDialog();
            return;
        }
        Disposable disposable = ApiRepository.INSTANCE.fetchCreditAuth()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> view.showLoading())
                .subscribe(creditAuth -> {
                    view.hideLoading();
                    onCreditAuthLoaded(creditAuth);
                }, throwable -> {
                    view.hideLoading();
                    view.showToast(throwable.getMessage());
                });
        disposables.add(disposable);
    }

    private void onCreditAuthLoaded(CreditAuth creditAuth) {
        String personStatus = creditAuth.getCorrectedAuthPersonStatus();
        String shopStatus = creditAuth.getCorrectedAuthConpanyStatus();
        if (AUTH_PASSED.equals(personStatus) || AUTH_PASSED.equals(shopStatus)) {
            checkContractThenLoan();
        } else if (AUTH_REJECTED.equals(personStatus) || AUTH_REJECTED.equals(shopStatus)) {
            view.showAuditFailedDialog();
        } else {
            view.showCreditAuthDialog("申请额度前需完成征信认证\n个人认证: "
                    + CreditAuth.getStatusMsg(personStatus)
                    + "\n企业认证: " + CreditAuth.getStatusMsg(shopStatus));
        }
    }

    private void checkContractThenLoan() {
        Disposable disposable = ApiServices.getGlobalApi().fetchOpenCreditStatus()
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<OpenCreditStatus>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> view.showLoading())
                .subscribe(status -> {
                    view.hideLoading();
                    if (status.isMustResign()) {
                        view.openContract();
                    } else {
                        view.openLoan();
                    }
                }, throwable -> {
                    view.hideLoading();
                    view.showToast(throwable.getMessage());
                });
        disposables.add(disposable);
    }

    /**
     * Repaying opens only while the loaded limit has money waiting to be repaid; the amount is in
     * yuan, as shown on the screen.
     */
    @Override
    public void onRepayClicked() {
        if (barterLimit == null || barterLimit.getData() == null) {
            return;
        }
        if (barterLimit.getData().hasWaitRepayMoney()) {
            view.openRepay(barterLimit.getData().getWaitRepay());
        } else {
            view.showToast("暂无待还款金额");
        }
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
