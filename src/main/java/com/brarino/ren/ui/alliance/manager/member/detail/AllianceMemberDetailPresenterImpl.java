/*
 * Fetches a member's detail and paged consumption logs, and marks the wechat friend as added,
 * through the bus-union API. Requests run on the io scheduler and pass through the response
 * mappers, and results or errors reach the view on the main thread. Every subscription joins one
 * CompositeDisposable that onPause2 creates and onResume2 clears. onPause2 must therefore run
 * before any load or mark call, or add hits a null container. The constructor hands this instance
 * to the view, which is how the fragment obtains it.
 */
package com.brarino.ren.ui.alliance.manager.member.detail;

import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.data.bean.alliance.BusUnionMemberDetail;
import com.brarino.ren.data.bean.alliance.BusUnionMemberLogItem;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.aldetor.common.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllianceMemberDetailPresenterImpl implements AllianceMemberDetailPresenter {
    /**
     * Taken from the activity's intent extra and sent with every request.
     */
    private String memberId;
    /**
     * 1-based number of the last requested log page; it is reset on refresh, advanced on load-more
     * and stepped back when a load-more fails.
     */
    private int page;

    private AllianceMemberDetailView view;
    private CompositeDisposable compositeDisposable;

    public AllianceMemberDetailPresenterImpl(AllianceMemberDetailView view, String memberId) {
        this.view = view;
        this.memberId = memberId;
        view.onValue(this);
    }

    @Override
    public void onPause2() {
        // Created once and reused, because onResume2 only clears it.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes pending requests but, unlike dispose, accepts new ones, so later loads
        // work after the view is recreated.
        compositeDisposable.clear();
    }

    @Override
    public void markWechatFriendAdded() {
        Disposable disposable = ApiServices.getBusUnionApi()
                .signWechat(memberId)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> view.showFriendAdded(),
                        throwable -> {
                            // The exception's message is shown as a toast, and the view keeps its
                            // current state.
                            view.showMessage(throwable.getMessage());
                            Logger.error(throwable);
                        });
        compositeDisposable.add(disposable);
    }

    @Override
    public void loadDetail() {
        // The detail and the first log page are sent in parallel; either can fail without
        // affecting the other.
        subscribeDetail();
        loadLogs(true);
    }

    private void subscribeDetail() {
        Disposable disposable = ApiServices.getBusUnionApi()
                .getMemberDetail(memberId)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<BusUnionMemberDetail>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        detail -> view.showDetail(detail),
                        throwable -> {
                            view.showMessage(throwable.getMessage());
                            Logger.error(throwable);
                        });
        compositeDisposable.add(disposable);
    }

    @Override
    public void loadLogs(boolean refresh) {
        // Example: refresh sets page 1, and two load-mores ask for 2 and then 3. If page 3 fails,
        // the error callback steps back to 2, so the next load-more asks for 3 again.
        if (refresh) {
            page = 1;
        } else {
            page += 1;
        }

        Disposable disposable = ApiServices.getBusUnionApi()
                .getMemberLogList(memberId, page, 10)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<PageWrapper<BusUnionMemberLogItem>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> view.showLogs(refresh, data),
                        throwable -> {
                            // A failed refresh leaves page at 1, so a retry starts from the
                            // beginning.
                            if (!refresh) {
                                page -= 1;
                            }
                            view.showLogsError(refresh);
                            Logger.error(throwable);
                        });
        compositeDisposable.add(disposable);
    }
}
