/*
 * Loads logistics entries from AreaRepository, turns each into a LogisticsItem and passes the
 * whole list to the view on the main thread, or passes the error message instead. Each
 * subscription is added to a CompositeDisposable that onPause2 creates on its first call and
 * onResume2 clears. So onPause2 must run before loadAll or search.
 */
package com.brarino.ren.ui.order.logistics.choose;

import com.brarino.ren.repository.AreaRepository;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class LogisticsChoosePresenterImpl implements LogisticsChoosePresenter {

    private LogisticsChooseView view;

    private CompositeDisposable disposables;

    LogisticsChoosePresenterImpl(LogisticsChooseView view) {
        this.view = view;
        // Registering with the view is how the fragment gets its presenter, so the caller need not
        // keep this instance.
        view.onValue(this);
    }

    @Override
    public void onPause2() {
        // The container is created lazily and only once, so repeated calls keep the same container
        // and the subscriptions in it.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes the current subscriptions but leaves the container usable for later
        // loads, unlike dispose.
        disposables.clear();
    }

    @Override
    public void loadAll() {
        // Each list the repository emits is flattened into entries and mapped, then toList gathers
        // them into one list that is delivered when the source completes. For example, two
        // emissions [A] and [B] reach the view as a single list [A, B].
        AreaRepository.INSTANCE.loadLogistics()
                .flatMap(Observable::fromIterable)
                .map(LogisticsItem::fromLogistics)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<LogisticsItem>>() {
                    @Override
                    public void onSuccess(List<LogisticsItem> logistics) {
                        view.showLogistics(logistics);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The message is shown to the user through the view, which shows it as a
                        // toast.
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void search(String phrase) {
        // Same pipeline as loadAll, but only entries returned by loadLogisticsByName for the
        // phrase are shown.
        AreaRepository.INSTANCE.loadLogisticsByName(phrase)
                .flatMap(Observable::fromIterable)
                .map(LogisticsItem::fromLogistics)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<LogisticsItem>>() {
                    @Override
                    public void onSuccess(List<LogisticsItem> logistics) {
                        view.showLogistics(logistics);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
