/*
 * Holds the tabs and the latest cash info for the cash list. onPause2 must run before loadTabs
 * because it creates the subscription container and the default tabs. loadTabs shows the tabs and
 * keeps the fetched cash info for the withdrawal button.
 */
package com.brarino.ren.ui.user.cash.cash;

import com.brarino.ren.data.bean.GetCashWrapper;
import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.ui.user.cash.CashRepository;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * [MyCashListFragment] 对应的 [MyCashListPresenterImpl]
 */
public class MyCashListPresenterImpl implements MyCashListPresenter {
    private MyCashListView view;
    private CompositeDisposable disposables;

    private CashRepository cashRepository;

    private List<ManagementTab> tabs;
    private GetCashWrapper wrapper;

    MyCashListPresenterImpl(MyCashListView v, CashRepository repository){
        view = v;
        cashRepository = repository;
        // Registers itself with the view, so building this presenter is what gives the fragment
        // its presenter.
        view.setPresenter(this);
    }

    @Override
    public void selectTab(int position) {
        // Positions at or beyond the list end are ignored. With two tabs, position 1 clears tab 0,
        // selects tab 1, refreshes the strip and shows page 1.
        if (position < tabs.size()){
            for (int i = 0;i < tabs.size();i++){
                tabs.get(i).setSelect(position == i);
            }
            view.notifyTabsChanged();
            view.setCurrentPage(position);
        }

    }

    @Override
    public void loadTabs() {
        view.showTabs(tabs);
        cashRepository.getCashInfo()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetCashWrapper>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to the container lets onResume2 cancel this
                        // request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(GetCashWrapper getCashWrapper) {
                        wrapper = getCashWrapper;
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast("获取现金信息失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onWithdrawalClicked() {
        // Before cash info arrives, or after the request fails, the click does nothing.
        if(wrapper == null){
            return;
        }
        String cash = wrapper.getOrdercash();
        // The amount arrives as text: "0" and "0.00" both parse to 0 and show the toast, and text
        // that is not a number makes Double.valueOf throw.
        double cashAvailable = Double.valueOf(cash);
        if(cashAvailable == 0){
            view.showToast("可以提现的现金为0元");
        }else{
            view.navigateToWithdrawal(cashAvailable);
        }
    }

    /**
     * 在碎片 onStart 时调用,初始化订阅容器和选项卡
     */
    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // The null checks keep existing state on later onStart calls, so the chosen tab survives a
        // rebuilt view.
        if (tabs == null){
            tabs = new ArrayList<>();
            tabs.add(new ManagementTab("收入",true));
            tabs.add(new ManagementTab("提取",false));
        }
    }

    /**
     * 在碎片销毁视图时调用,取消所有订阅
     */
    @Override
    public void onResume2() {
        // clear disposes the subscriptions but leaves the container usable for the next loadTabs.
        disposables.clear();
    }
}
