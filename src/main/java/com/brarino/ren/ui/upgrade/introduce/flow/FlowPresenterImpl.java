/*
 * Presenter that asks the API whether the flow feature is open and sends the view to one of three
 * outcomes. requestOpen shows loading and fetches the status, observing on the main thread.
 * dispatchStatus then picks the already-opened dialog, the reviewing dialog, or navigation to the
 * station. Every request goes into the container that subscribe creates and unsubscribe clears, so
 * subscribe must have run before requestOpen.
 */
package com.brarino.ren.ui.upgrade.introduce.flow;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.bean.FlowOpenStatus;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class FlowPresenterImpl implements FlowPresenter {

    private FlowView view;
    private boolean navigationGone;
    private CompositeDisposable disposables;

    FlowPresenterImpl(FlowView view, boolean navigationGone) {
        this.view = view;
        this.navigationGone = navigationGone;
        view.onValue(this);
    }

    // The result is only logged.
    private void subscribeStatus() {
        // Added to the same container, so unsubscribe also cancels this request.
        Disposable disposable = ApiRepository.getInstance()
                .fetchMemberInfo()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(status -> Logger.error(status), error -> Logger.error(error));
        disposables.add(disposable);
    }

    private void dispatchStatus(FlowOpenStatus status) {
        // The member-info fetch starts before the branch, so it runs after every successful
        // status, whatever follows.
        subscribeStatus();
        // Already-opened is checked first and wins when both flags are true; the user goes on to
        // the station only when neither flag is set.
        if (status.isAlreadyOpened()) {
            view.showAlreadyOpenedDialog();
        } else if (status.isReviewing()) {
            view.showReviewingDialog();
        } else {
            view.navigateToStation();
        }
    }

    @Override
    public void requestOpen() {
        Disposable disposable = ApiRepository.getInstance()
                .fetchFlowOpenStatus()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(status -> {
                    view.dismissLoading();
                    dispatchStatus(status);
                }, error -> {
                    view.dismissLoading();
                    // Errors are shown to the user only as a toast of the exception's message.
                    view.showToast(error.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void updateNavigation() {
        view.setNavigationGone(navigationGone);
    }

    @Override
    public void subscribe() {
        // Created once; clear() in unsubscribe keeps it reusable across stop and start.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
