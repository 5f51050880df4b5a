/*
 * Loads one finance detail and feeds it to the view. loadData picks the order id if non-empty,
 * else the yid, and runs a fetch chain that hands the raw detail to handleDetail on the main
 * thread, maps it to rows on an io thread, then shows them on the main thread. The last log is
 * kept so the submit click can choose a route. subscribe must run before loadData, because each
 * load adds its subscription to the container that subscribe creates and unsubscribe clears.
 */
package com.brarino.ren.ui.im.finance.detail;

import android.text.TextUtils;

import com.aldetor.common.util.Logger;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.FinanceDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FinanceDetailPresenterImpl implements FinanceDetailPresenter {

    private String orderId;

    private String orderYid;

    private FinanceDetailView view;

    private CompositeDisposable disposables;

    /**
     * Null until a detail arrives, and onScoreClicked ignores clicks until then.
     */
    private FinanceDetail.IMFinanceDetailLog log;

    FinanceDetailPresenterImpl(FinanceDetailView view, String orderId, String orderYid) {
        this.view = view;
        this.orderId = orderId;
        this.orderYid = orderYid;
        // Gives the view its presenter at construction, so no separate setter call is needed.
        view.onValue(this);
    }

    private void loadDetailByOrderId(String orderIdValue) {
        // handleDetail runs before the mapper, so the log is stored and the comment and submit
        // state are set before the rows appear; errors are only logged.
        Disposable disposable = ApiRepository.INSTANCE.fetchFinanceDetailByCode(orderIdValue)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::handleDetail)
                .observeOn(Schedulers.io())
                .map(new FinanceDetailMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    view.showItems(result);
                }, error -> {
                    Logger.error(error);
                });
        disposables.add(disposable);
    }

    private void loadDetailByYidOrder(String orderYid) {
        Disposable disposable = ApiRepository.INSTANCE.fetchFinanceDetail(orderYid)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::handleDetail)
                .observeOn(Schedulers.io())
                .map(new FinanceDetailMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    view.showItems(result);
                }, error -> {
                    Logger.error(error);
                });
        disposables.add(disposable);
    }

    private void handleDetail(FinanceDetail detail) {
        log = detail.getLog();
        String comment = log.getComment();
        if (StringUtils.isNotEmpty(comment)) {
            view.showComment(comment);
        }
        String typeId = log.getTypeId();
        // The submit state is set only when all of these hold: type 6 or 16, the current user is
        // the buyer, status is "1", and the score is non-empty. Example: a buyer with status "1"
        // and score "0" gets an enabled submit view; with score "" nothing changes.
        if (!"6".equals(typeId) && !"16".equals(typeId)) {
            return;
        }
        if (!UserConfig.INSTANCE.getUid().equals(log.getBuyerId())) {
            return;
        }
        String status = log.getOrderStatus();
        if (TextUtils.isEmpty(status)) {
            return;
        }
        if (!"1".equals(status)) {
            return;
        }
        String orderScore = log.getOrderScore();
        if (!TextUtils.isEmpty(orderScore)) {
            view.setSubmitState(orderScore);
        }

    }

    @Override
    public void loadData() {
        // A null or empty orderId falls back to orderYid; when both are empty, nothing is fetched.
        if (StringUtils.isNotEmpty(orderId)) {
            loadDetailByOrderId(orderId);
        } else if (StringUtils.isNotEmpty(orderYid)) {
            loadDetailByYidOrder(orderYid);
        }
    }

    @Override
    public void onScoreClicked() {
        if (log == null) {
            return;
        }
        String typeId = log.getTypeId();
        if ("6".equals(typeId)) {
            view.navigateToScore(log.getOrderId());
        } else if ("16".equals(typeId)) {
            view.navigateToTransfer(log.getOrderId());
        }
    }

    @Override
    public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
