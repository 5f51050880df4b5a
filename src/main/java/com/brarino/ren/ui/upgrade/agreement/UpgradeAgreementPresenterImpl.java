/*
 * Loads the agreement from ApiRepository, shows a notice dialog, then puts the contract HTML on
 * the page. On accept or reject it reports a code through submitOrderCode. After acceptance it
 * closes the view when newRule is set, or otherwise routes to the custom upgrade with the stored
 * upgrade info and flag. Requests go into a CompositeDisposable that onPause2 creates and
 * onResume2 clears, so onPause2 must run before any request is made.
 */
package com.brarino.ren.ui.upgrade.agreement;

import android.annotation.SuppressLint;

import com.aldetor.common.util.Logger;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.AgreementWrapper;
import com.brarino.ren.data.bean.UpgradeInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class UpgradeAgreementPresenterImpl implements UpgradeAgreementPresenter {

    private UpgradeAgreementView view;
    /**
     * Null until onPause2 runs; every request is added to it.
     */
    private CompositeDisposable disposables;

    /**
     * Set only after a successful fetch; acceptAgreement ignores clicks while it is null.
     */
    private AgreementWrapper agreement;
    private UpgradeInfo upgradeInfo;
    private boolean flowUpgrade;
    private boolean newRule;

    UpgradeAgreementPresenterImpl(UpgradeAgreementView view, boolean flowUpgrade, UpgradeInfo upgradeInfo, boolean newRule) {
        this.view = view;
        this.upgradeInfo = upgradeInfo;
        this.flowUpgrade = flowUpgrade;
        this.newRule = newRule;
        view.onValue(this);
    }

    @SuppressLint("CheckResult")
    private void enterNewRule(String code) {
        // Both outcomes are only logged. Callers do not wait for the result and may close the view
        // right away.
        Disposable disposable = ApiRepository.INSTANCE
                .submitOrderCode(code)
                .subscribe(httpResponse -> Logger.error("EnterNewRule, httpResponse"), throwable ->
                        Logger.error("EnterNewRule, throwable"));
        disposables.add(disposable);
    }

    @Override
    public void loadAgreement() {
        // The special-notice dialog is shown before the contract content is loaded into the page.
        Disposable disposable = ApiRepository.INSTANCE.fetchAgreement()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(agreementWrapper -> view.showAgreementDialog("<p>" +
                        "<b>【审慎阅读】</b>您在申请注册流程中点击同意前，应当认真阅读以下协议。" +
                        "<b><u>请您务必审慎阅读、充分理解协议中以粗体下划线标识的重要条款。</u></b>如您对协议有任何疑问，请立即向星汇平台客服人员咨询。" +
                        "</p >\n" +
                        "<p>" +
                        "<b>【特别提示】<u>您已充分理解，本平台虽然可以用现金直接购买商品，但是平台主要是会员之间用商品交换商品，鼓励会员以货易货促进交易的电子商务平台。" +
                        "为方便商品交换，商品价格用易货额度衡量，易货额度仅限于平台标识价格，无法在平台外流通使用，无法兑换为人民币。为了活跃交易，保证公平、互利，您须同意接受会员通 过赊购方式在平台消费。</u></b>" +
                        "</p >"))
                .subscribe(agreementWrapper -> {
                    // Runs on the main thread after doOnNext has shown the dialog, so the stored
                    // agreement and the page content arrive together.
                    this.agreement = agreementWrapper;
                    view.showAgreement(agreementWrapper.getContract().getContent());
                }, throwable -> Logger.error(throwable));
        disposables.add(disposable);
    }

    @Override
    public void rejectAgreement() {
        // Without newRule, a rejection sends nothing.
        if (newRule)
            enterNewRule("2");
    }


    @Override
    public void acceptAgreement() {
        // Nothing to accept until the agreement has been loaded.
        if (agreement == null) return;
        // The code "1" is sent on every accepted agreement, whichever branch follows.
        enterNewRule("1");
        if (newRule) {
            view.closeView();
        } else {
            view.goToCustomUpgrade(upgradeInfo, flowUpgrade);
        }

    }

    @Override
    public void onPause2() {
        // Because the container is created only once, later onPause2 calls keep adding to the same
        // one.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes the pending requests but leaves the container reusable for later
        // requests.
        disposables.clear();
    }
}
