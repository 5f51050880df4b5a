/*
 * Drives the merchant alliance page. It copies the open state when constructed, registers itself
 * on the view, and in start fetches the alliance fee only when the membership is not yet open. The
 * fetched fee is kept so submit can pass it to the order page. subscribe has to run before start,
 * because start uses the disposable container and the introduction list that subscribe creates.
 */
package com.brarino.ren.ui.member.alliance;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.AllianceCash;
import com.brarino.ren.data.bean.MemberTypeIntroduce;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家联盟交互
 */
public class MemberAlliancePresenterImpl implements MemberAlliancePresenter {

    private MemberAllianceView view;
    private CompositeDisposable disposables;

    private AllianceCash cash;
    private List<MemberTypeIntroduce> introduceList;
    private boolean openState;

    MemberAlliancePresenterImpl(MemberAllianceView view, boolean openState) {
        this.view = view;
        this.openState = openState;
        view.setPresenter(this);
    }

    private void loadAllianceCash() {
        Disposable disposable = ApiRepository.INSTANCE
                .fetchAllianceCash()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allianceCash -> {
                    this.cash = allianceCash;
                    // A fee of zero sends the view into the renew-complete flow, and any other
                    // amount is shown. Request failures show the throwable's message.
                    if (allianceCash.getMoney() == 0.0) {
                        view.onRenewComplete();
                    } else {
                        view.showCashInfo(cash);
                    }
                }, throwable -> view.showMessage(throwable.getMessage()));
        disposables.add(disposable);
    }

    @Override
    public void start() {
        // When already open no fee is fetched, so cash stays null and submit does nothing.
        if (!openState) loadAllianceCash();
        view.setOpenState(openState);
        view.showIntroduceList(introduceList);
    }

    @Override
    public void submit() {
        if (cash == null) return;
        view.navigateToOrder(cash);
    }

    @Override
    public void subscribe() {
        // The null checks make repeated subscribe calls reuse the same container and build the
        // four introduction entries only once.
        if (disposables == null) disposables = new CompositeDisposable();

        if (introduceList == null) {
            introduceList = new ArrayList<>();
            introduceList.add(new MemberTypeIntroduce(
                    R.drawable.ic_member_introduce_list_action_badge, "成为商圈联盟盟主，享受盟主特权"
            ));
            introduceList.add(new MemberTypeIntroduce(
                    R.drawable.ic_member_introduce_list_action_badge, "可组建、经营商圈联盟，享受盟主专属收益"
            ));
            introduceList.add(new MemberTypeIntroduce(
                    R.drawable.ic_member_introduce_list_action_badge, "盟内顾客自动加微信，可以反复触达顾客"
            ));
            introduceList.add(new MemberTypeIntroduce(
                    R.drawable.ic_member_introduce_list_action_badge, "交易佣金和推荐收益，躺赚收益"
            ));
        }
    }

    @Override
    public void unsubscribe() {
        // clear disposes any pending request but keeps the container usable for the next
        // subscribe.
        disposables.clear();
    }
}
