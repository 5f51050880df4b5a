package com.brarino.ren.ui.upgrade.introduce.flow;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.bean.FlowOpenStatus;
import com.brarino.ren.repository.ApiRepository;

import e.a.y.a;
import e.a.y.b;

/**
 * Fetches the flow open status and maps it to a dialog or to the station screen.
 */
public class FlowPresenterImpl implements FlowPresenter {

    private FlowView view;
    private boolean navigationGone;
    private a disposables;

    FlowPresenterImpl(FlowView view, boolean navigationGone) {
        this.view = view;
        this.navigationGone = navigationGone;
        view.onValue(this);
    }

    // The result is only logged.
    private void subscribeStatus() {
        b disposable = ApiRepository.getInstance()
                .fetchFlowInfo()
                .observeOn(io.reactivex.android.b.a.a())
                .subscribe(status -> Logger.error(status), error -> Logger.error(error));
        disposables.b(disposable);
    }

    /**
     * Also starts a separate flow info request. Already opened takes priority over reviewing.
     */
    private void dispatchStatus(FlowOpenStatus status) {
        subscribeStatus();
        if (status.isAlreadyOpened()) {
            view.showAlreadyOpenedDialog();
        } else if (status.isReviewing()) {
            view.showReviewingDialog();
        } else {
            // Any other status, including neither flag set, leads to the station screen.
            view.navigateToStation();
        }
    }

    @Override
    public void requestOpen() {
        // disposables is created in subscribe(), so subscribe() must run before this.
        b disposable = ApiRepository.getInstance()
                .fetchFlowOpenStatus()
                .observeOn(io.reactivex.android.b.a.a())
                .doOnSubscribe(disposable1 -> view.showLoading())
                .subscribe(status -> {
                    // The loading dialog shown on subscribe is closed on both success and error.
                    view.dismissLoading();
                    dispatchStatus(status);
                }, error -> {
                    view.dismissLoading();
                    // The error's message is shown as given. It may be null.
                    view.showToast(error.getMessage());
                });
        disposables.b(disposable);
    }

    @Override
    public void updateNavigation() {
        view.setNavigationGone(navigationGone);
    }

    @Override
    public void subscribe() {
        // Created only once, so repeated onStart calls keep the same instance and its requests.
        if (disposables == null) {
            disposables = new a();
        }
    }

    @Override
    public void unsubscribe() {
        disposables.e();
    }
}
