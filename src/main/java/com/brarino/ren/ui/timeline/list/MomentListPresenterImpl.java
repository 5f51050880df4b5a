/*
 * Drives the moment list. start shows the owner header and loads page one. loadMoments fetches a
 * page of timelines for the owner uid around the cached location, marks the current user's items
 * and hands them to the view on the main thread. deleteMoment asks the server to remove one moment
 * and then drops its row. Every request goes into the CompositeDisposable that subscribe creates
 * and unsubscribe clears, so subscribe must run before any load or delete.
 */
package com.brarino.ren.ui.timeline.list;

import com.brarino.ren.data.bean.MomentItem;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.LocationCache;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 动态列表的Presenter
 */
public class MomentListPresenterImpl implements MomentListPresenter {

    private MomentListView view;

    /**
     * The current page, starting at 1: a refresh resets it, a load-more advances it, and a failed
     * load-more steps it back.
     */
    private int page;

    // 动态拥有者的uid
    private String uid;

    // 顶部显示的头像和昵称
    private String name;
    private String avatar;

    private CompositeDisposable disposables;

    /**
     *
     * @param view 动态列表
     * @param uid 动态拥有者的uid
     * @param name 动态拥有者的昵称
     * @param avatar 动态拥有者的头像
     */
    MomentListPresenterImpl(MomentListView view, String uid, String name, String avatar) {
        this.view = view;
        this.uid = uid;
        this.name = name;
        this.avatar = avatar;
        // Registering with the view here is how the fragment gets its presenter.
        view.setPresenter(this);
    }

    /**
     * Sets isMaster on every item in place and returns the same list, which the adapter uses to
     * decide whether to show the more label.
     */
    private List<MomentItem> markOwnMoments(List<MomentItem> momentItems) {

        for (MomentItem item: momentItems) {

            // 当前用户自己的动态才能被删除
            item.setMaster(UserConfig.INSTANCE.getUid().equals(item.getUid()));
        }
        return momentItems;
    }

    @Override
    public void loadMoments(boolean isRefresh) {

        // Example: a refresh requests page 1, and two load-mores then request pages 2 and 3. If
        // page 3 fails, the counter drops back to 2, so the next load-more asks for page 3 again.
        if (isRefresh) {
            page = 1;
        } else {
            page ++;
        }
        // Owner marking happens inside map. The view is updated on the main thread, and an error
        // is shown as a toast with the throwable's message and ends the refresh or load-more.
        Disposable disposable = ApiRepository.INSTANCE.fetchTimelines(LocationCache.INSTANCE.getLng(), LocationCache.INSTANCE.getLat(), uid, page)
                .map(this::markOwnMoments)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(momentItems -> {
                    view.showMoments(isRefresh, momentItems);
                }, throwable -> {
                    if (!isRefresh) {
                        page --;
                    }
                    view.showToast(throwable.getMessage());
                    view.showLoadError();
                });
        disposables.add(disposable);
    }

    @Override
    public void start() {

        // 设置头部信息
        view.showHeader(name, avatar);
        // 加载数据
        loadMoments(true);
    }

    @Override
    public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void deleteMoment(MomentItem item, int position) {

        // doOnSubscribe shows the loading dialog when the request starts, and both the success and
        // the failure path hide it.
        Disposable disposable = ApiRepository.INSTANCE.downCircle(item.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(apiResponse -> {
                    view.hideLoading();
                    // The position is the one captured when the menu was built, and the row is
                    // removed only after the server call succeeds.
                    view.removeMoment(position);
                }, throwable -> {
                    view.hideLoading();
                    view.showToast(throwable.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void unsubscribe() {
        // clear disposes pending requests but keeps the container usable, so later loads and
        // deletes can add to it again.
        disposables.clear();
    }
}
