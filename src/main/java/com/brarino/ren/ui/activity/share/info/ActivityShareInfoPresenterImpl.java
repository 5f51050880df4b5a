/*
 * Loads and drives the share-info screen for one activity id. Each load method subscribes to one
 * ApiRepository call and sends either its result or the error message to the view. Every
 * subscription goes into one CompositeDisposable, which onResume2() clears to cancel whatever is
 * still running.
 */
package com.brarino.ren.ui.activity.share.info;

import com.aldetor.common.util.Logger;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ActivityShareInfoPresenterImpl implements ActivityShareInfoPresenter {

    private ActivityShareInfoView view;

    /**
     * clear() disposes the tracked subscriptions but leaves the container usable, so loads started
     * after onResume2() are still tracked.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private String activityId;

    public ActivityShareInfoPresenterImpl(ActivityShareInfoView view, String activityId) {
        this.view = view;
        this.activityId = activityId;
        // Runs last, after both fields are set, so the view can start loading as soon as it
        // receives the presenter.
        view.onValue(this);
    }

    @Override
    public void loadData() {
        // The three requests run independently: results may reach the view in any order, and a
        // failure in one only triggers its own showError call without stopping the others.
        loadStatistics();
        loadShareRecords();
        loadActivityInfo();

    }


    // Creates the subscription container on first use
    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void finishActivity() {
        // Needs disposables, which is created with the presenter. The same holds for every load
        // method.
        Disposable disposable = ApiRepository.getInstance().stopActivity(activityId)
                .subscribe(detail -> view.onFinishSuccess(), throwable -> {
                    Logger.error(throwable);
                    // getMessage() may return null, in which case showError receives null.
                    view.showError(throwable.getMessage());
                });
        disposables.add(disposable);
    }

    public void loadShareRecords() {
        // The fixed arguments are sent unchanged on every call, and the view gets only
        // wrapper.getData(), not the wrapper itself.
        Disposable disposable = ApiRepository.getInstance().fetchShareRecords(activityId,"",1,3)
                .subscribe(wrapper -> view.showShareRecords(wrapper.getData()), throwable -> {
                    Logger.error(throwable);
                    view.showError(throwable.getMessage());
                });
        disposables.add(disposable);
    }

    public void loadActivityInfo() {
        Disposable disposable = ApiRepository.getInstance().fetchShareInfo(activityId)
                .subscribe(info -> view.showActivityInfo(info), throwable -> {
                    Logger.error(throwable);
                    view.showError(throwable.getMessage());
                });
        disposables.add(disposable);
    }

    // Drops all running subscriptions
    @Override
    public void onResume2() {
        // disposables is created with the presenter.
        disposables.clear();
    }

    public void loadStatistics() {
        Disposable disposable = ApiRepository.getInstance().fetchShareStatistics(activityId)
                .subscribe(statistics -> view.showStatistics(statistics), throwable -> {
                    Logger.error(throwable);
                    view.showError(throwable.getMessage());
                });
        disposables.add(disposable);
    }


}
