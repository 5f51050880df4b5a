/*
 * Loads the discover screen's data and turns taps into navigation on a DiscoverView. Each load
 * builds an RxJava chain that delivers its result on the Android main thread, and every
 * subscription goes into one CompositeDisposable, which onPause2 creates and onResume2 clears.
 * onPause2 must therefore run before onStart, refresh, a double tap or onResume2, since all of
 * them use that container. The banner items and the fixed shortcut list are kept as fields so a
 * tap position from the view maps back to the item shown at that index.
 */
package com.brarino.ren.ui.main.normal.fragment.discover;

import com.aldetor.common.util.ListUtils;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.logic.config.AreaConstants;
import com.brarino.ren.logic.storage.prefs.LocationCache;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.DiscoverShortcut;
import com.brarino.ren.data.bean.GoodsCategorys;
import com.brarino.ren.data.bean.HomeBannerItem;
import com.brarino.ren.data.bean.ShopClassifyItem;
import com.brarino.ren.data.bean.global.GoodsCategoryItem;
import com.brarino.ren.data.event.MainNavigationDoubleEvent;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DiscoverPresenterImpl implements DiscoverPresenter {

    private CompositeDisposable disposables;

    private DiscoverView view;
    private List<HomeBannerItem> banners;
    private List<DiscoverShortcut> shortcuts;

    /**
     * Set only by a navigation double tap and cleared by the next successful banner load, so the
     * refresh message appears once per double tap and never for a plain refresh.
     */
    private boolean refreshing;

    public DiscoverPresenterImpl(DiscoverView discoverView) {
        this.view = discoverView;
        // Hands this presenter to the view through its ValueCallback, so the view holds it as soon
        // as construction ends.
        discoverView.onValue(this);
    }

    public static DiscoverPresenterImpl create(DiscoverView discoverView) {
        return new DiscoverPresenterImpl(discoverView);
    }

    @Override
    public void onStart() {
        loadBossStatus();
    }

    @Override
    public void onShortcutClick(int position) {
        DiscoverShortcut shortcut = ListUtils.safeGet(shortcuts, position);
        // A null result ends the tap with no action.
        if (shortcut == null) {
            return;
        }

        // Tags 1, 2, 3 and 5 match the four shortcuts built in onPause2; any other tag is ignored.
        switch (shortcut.tag) {
            case 1:
                // 优质商品
                view.openQualityGoodsList();
                break;
            case 2:
                // 优质商家
                view.openQualityShopList();
                break;
            case 3:
                // BOSS卖头条
                view.openNewsList();
                break;
            case 5:
                // 商家动态
                view.openMomentList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBannerClick(int position) {
        HomeBannerItem banner = ListUtils.safeGet(banners, position);
        if (banner == null) {
            return;
        }

        // Type codes are compared as strings. Types 1, 2, 3, 5 and 6 open a screen by the banner's
        // fid, type 4 opens its url with its title, and any other type does nothing.
        switch (banner.getType()) {
            case "1":
                // 商品详情
                view.openGoodsDetail(banner.getFid());
                break;
            case "2":
                // 商家详情
                view.openShopDetail(banner.getFid());
                break;
            case "3":
                // 快讯详情
                view.openNewsDetail(banner.getFid());
                break;
            case "4":
                // 网页
                view.openWebPage(banner.getTitle(), banner.getUrl());
                break;
            case "5":
                // 活动
                view.openActivity(banner.getFid());
                break;
            case "6":
                // 专题详情
                view.openTopicDetail(banner.getFid());
                break;
            default:
                break;
        }
    }

    @Override
    public void onNavigationDoubleTap(MainNavigationDoubleEvent event) {
        // Unlike refresh, this does not reload goods categories; the flag makes the next
        // successful banner load show the completion message.
        refreshing = true;

        loadBanners();
        loadShopClassifies();
        loadRecommendShops();
    }

    @Override
    public void refresh() {
        loadBanners();
        loadShopClassifies();
        loadGoodsCategories();
        loadRecommendShops();

        // Shows the shortcut list at once, with no network call; the list is null unless onPause2
        // has built it.
        view.showShortcuts(shortcuts);
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        // Built once, so later calls keep the same list and the positions the view reports keep
        // matching the tags set here.
        if (shortcuts == null) {
            shortcuts = new ArrayList<>();
            shortcuts.add(new DiscoverShortcut("优质商品", "为您精选高品质商品", R.drawable.ic_discover_quality_goods_background, R.drawable.ic_discover_quality_goods_badge, 1));
            shortcuts.add(new DiscoverShortcut("优质商家", "为您挑选最优商家", R.drawable.ic_discover_quality_shop_background, R.drawable.ic_discover_quality_shop_badge, 2));
            shortcuts.add(new DiscoverShortcut("BOSS卖头条", "查看最新BOSS卖资讯", R.drawable.ic_discover_quality_news_background, R.drawable.ic_discover_quality_news_badge, 3));
            shortcuts.add(new DiscoverShortcut("商家动态", "应有尽有商家买卖信息", R.drawable.ic_discover_quality_moment_background, R.drawable.ic_discover_quality_moment_badge, 5));
        }
    }

    @Override
    public void onResume2() {
        // clear disposes every running load and empties the container, which can still take new
        // subscriptions afterwards.
        disposables.clear();
    }

    private void loadBossStatus() {
        Disposable disposable = ApiServices.getGlobalApi()
                .fetchBossStatus()
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bossStatus -> {
                    // Nothing is shown when the status reports itself as not showable.
                    if (bossStatus.showable()) {
                        view.showBossStatus(bossStatus);
                    }
                }, Logger::error);

        disposables.add(disposable);
    }

    /**
     * 加载首页轮播图
     */
    private void loadBanners() {
        // The chain reduces each banner item to its image URL, and toList gathers them into one
        // list that is emitted only when the source completes.
        ApiRepository.INSTANCE.fetchHomeBanners()
                .doOnNext(bannerItems -> {
                    // The raw items are stored before being reduced to URLs, so index n in the
                    // list the view shows and index n in banners refer to the same item, which
                    // onBannerClick relies on.
                    DiscoverPresenterImpl.this.banners = bannerItems;
                })
                .flatMap(Observable::fromIterable)
                .map(HomeBannerItem::getBanner)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> strings) {
                        // The message is shown before the banners. On error neither runs, so
                        // refreshing stays set until a later banner load succeeds.
                        onRefreshFinished();
                        view.showBanners(strings);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 加载商家分类
     */
    private void loadShopClassifies() {
        Disposable disposable = ApiRepository.INSTANCE.fetchShopClassifies()
                .map(shopClassifyItems -> {
                    // Prepends the all entry before the list reaches the view, so view index 0 is
                    // that entry and the real classifies start at index 1.
                    addAllShopClassify(shopClassifyItems);

                    return shopClassifyItems;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopClassifies -> view.showShopClassifies(shopClassifies), Logger::error);

        disposables.add(disposable);
    }

    /**
     * 加载商品分类
     */
    private void loadGoodsCategories() {
        // The 300 ms delay comes before the switch to the main thread, so the prepend and the view
        // update both run on the main thread.
        Disposable disposable = ApiRepository.INSTANCE.fetchGoodsCategories()
                .delay(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(GoodsCategorys::getData)
                .map(goodsCategoryItems -> {
                    // The prepended entry is marked selected, so the first tab starts selected.
                    addAllCategory(goodsCategoryItems);

                    return goodsCategoryItems;
                })
                .subscribe(goodsCategoryItems -> view.showGoodsCategories(goodsCategoryItems), Logger::error);

        disposables.add(disposable);
    }

    /**
     * 加载推荐门店
     */
    private void loadRecommendShops() {
        // Coordinates are read from LocationCache when the call is built, so each refresh uses the
        // latest cached location.
        Disposable disposable = ApiRepository.INSTANCE.fetchRecommendShops(LocationCache.INSTANCE.getLng(), LocationCache.INSTANCE.getLat(), AreaConstants.DEFAULT_REGION_CODE, 1, 6)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> view.showRecommendShops(items), Logger::error);

        disposables.add(disposable);
    }

    private void onRefreshFinished() {
        if (refreshing) {
            refreshing = false;

            view.showMessage("刷新完成");
        }
    }

    private static List<GoodsCategoryItem> addAllCategory(List<GoodsCategoryItem> goodsCategoryItems) {
        GoodsCategoryItem categoryItem = new GoodsCategoryItem();
        categoryItem.setId("0");
        categoryItem.setName("全部");
        categoryItem.setSelected(true);

        // Inserts into the given list in place, so the list must be mutable; the same list object
        // is returned.
        goodsCategoryItems.add(0, categoryItem);

        return goodsCategoryItems;
    }

    private List<ShopClassifyItem> addAllShopClassify(List<ShopClassifyItem> shopClassifyItems) {
        ShopClassifyItem item = new ShopClassifyItem();
        item.setId("0");
        item.setName("全部");
        // Copies the logo of the last real classify; an empty list makes get(-1) throw
        // IndexOutOfBoundsException, which reaches Logger::error, and no classifies are shown.
        item.setLogo(shopClassifyItems.get(shopClassifyItems.size() - 1).getLogo());

        shopClassifyItems.add(0, item);

        return shopClassifyItems;
    }

}
