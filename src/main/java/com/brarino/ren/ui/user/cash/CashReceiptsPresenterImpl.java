/*
 * Fetches the balance wrapper from CashRepository, moves it to the main thread and hands it to the
 * view's showCashInfo. Each subscription is added to a CompositeDisposable that subscribe creates
 * and unsubscribe clears, so subscribe must run before loadCashInfo.
 */
package com.brarino.ren.ui.user.cash;

import com.brarino.ren.data.bean.GetCashWrapper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CashReceiptsPresenterImpl implements CashReceiptsPresenter {
    private CashRepository repository;
    private CashReceiptsView view;

    private CompositeDisposable disposables;

    CashReceiptsPresenterImpl(CashReceiptsView view, CashRepository repository) {
        this.view = view;
        this.repository = repository;

        view.attachPresenter(this);
    }

    @Override
    public void loadCashInfo() {
        repository.getCashInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetCashWrapper>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked at subscribe time so unsubscribe can cancel a request still in
                        // flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(GetCashWrapper result) {
                        view.showCashInfo(result);
                    }

                    // Errors are dropped, so the view keeps whatever it showed before.
                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        // clear() disposes the tracked request but keeps the container usable for the next
        // subscribe.
        disposables.clear();
    }
}
