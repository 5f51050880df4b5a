/*
 * Drives a moment detail screen: it registers itself with the view, shows the timeline item, loads
 * its comments from the API ten per page, and posts new comments. Every request observes on the
 * Android main thread and puts its subscription into the shared CompositeDisposable, which
 * subscribe() creates and unsubscribe() clears, so subscribe() has to run before any request
 * starts. The fields page and comments carry paging state from one loadComments call to the next.
 */
package com.brarino.ren.ui.sns.detail;

import android.text.TextUtils;

import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.MomentComment;
import com.brarino.ren.data.bean.SnsTimelineCompat;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MomentCommentPresenter implements SnsTimelineDetailPresenter {
    private ApiRepository httpApi;
    private SnsTimelineCompat timeline;
    private SnsTimelineDetailView view;
    private int page;
    private List<MomentComment> comments;
    private CompositeDisposable disposables;

    MomentCommentPresenter(SnsTimelineCompat timeline, SnsTimelineDetailView view, ApiRepository httpApi) {
        this.timeline = timeline;
        this.view = view;
        this.httpApi = httpApi;
        // Hands this presenter to the view through onValue so the view can call back into it.
        this.view.onValue(this);
    }

    @Override
    public void sendComment(String comment) {
        if (timeline == null) return;
        // Loading shows as soon as the request is subscribed; onComplete and onError both hide it,
        // and an error also shows its message as a toast.
        httpApi.addCircleComment(timeline.getId(), comment)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading(""))
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.hideLoading();
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        // The posted comment is not added to comments; the view is only told the
                        // comment is under review.
                        view.showCommentReviewing();
                    }
                });
    }

    @Override
    public void openShop() {
        if (timeline == null) return;
        view.navigateToShop(timeline.getAitShopId());
    }

    @Override
    public void loadData() {
        // Shows the timeline item first and then reloads comments from page 1.
        if (timeline == null) return;
        view.showTimeline(timeline);
        loadComments(true);
    }

    @Override
    public void subscribe() {
        // Created lazily and reused on later calls, so subscribe() must run before any request
        // reaches disposables.add.
        if (disposables == null) disposables = new CompositeDisposable();
    }

    @Override
    public void loadComments(boolean refresh) {
        // Refresh always restarts at page 1, and each load-more asks for the next page, so a
        // refresh followed by two load-mores requests pages 1, 2 and 3.
        if (refresh) page = 1;
        else page += 1;
        httpApi.fetchMomentComments(timeline.getId(), page, 10)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MomentComment>>() {
                    @Override public void onComplete() { }
                    @Override public void onError(Throwable e) {
                        e.printStackTrace();
                        if (!refresh) {
                            // Undoes the increment so a retry asks for the same page again: if
                            // page 3 fails, page goes back to 2 and the next load-more requests 3.
                            page -= 1;
                            view.refreshComplete();
                        } else {
                            // After a failed first page the view shows an empty list, and the next
                            // pull-up asks for page 1 and appends to that list.
                            page = 0;
                            comments = new ArrayList<>();
                            view.showComments(comments);
                        }
                    }
                    @Override public void onSubscribe(Disposable d) { disposables.add(d); }
                    @Override
                    public void onNext(List<MomentComment> momentComments) {
                        if (refresh) {
                            // A refresh replaces the list; later pages append to it.
                            comments = momentComments;
                            view.showComments(momentComments);
                        } else {
                            // Appends to the list kept from the last refresh, or to the empty list
                            // set after a failed refresh.
                            comments.addAll(momentComments);
                            view.refreshComplete();
                        }
                        // A page shorter than 10 means there is nothing more to load
                        view.setNoMoreData(momentComments.size() < 10);
                    }
                });
    }

    @Override
    public void unsubscribe() {
        // clear() disposes every tracked request but leaves the container usable, so requests made
        // later can still be added to it.
        disposables.clear();
    }

    @Override
    public void openAvatar() {
        if (timeline == null) return;
        // TextUtils.isEmpty is true for both null and "", so no navigation happens without a shop
        // id.
        if (TextUtils.isEmpty(timeline.getShopId())) return;
        view.navigateToShop(timeline.getShopId());
    }
}
