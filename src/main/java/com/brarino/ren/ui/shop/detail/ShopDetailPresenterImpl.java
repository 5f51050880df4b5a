/*
 * Drives the shop detail screen. It fetches shop info, chain shops, goods and timeline entries for
 * one shop id, caches the results in fields and pushes them to the view on the main thread. The
 * click handlers read those cached fields and ask the view to open a page; they do nothing while
 * the data they need has not arrived. All subscriptions go into one CompositeDisposable, which
 * onPause2 creates along with the shortcut list. So onPause2 must run before start or any handler
 * that subscribes, and onResume2 disposes everything collected so far.
 */
package com.brarino.ren.ui.shop.detail;

import android.text.TextUtils;

import com.aldetor.common.util.ListUtils;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.ChainShopItem;
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.ShopInfoCompat;
import com.brarino.ren.data.bean.ShortcutTab;
import com.brarino.ren.data.bean.SidToShopInfo;
import com.brarino.ren.data.bean.SnsTimelineCompat;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailPresenterImpl implements ShopDetailPresenter {

    /**
     * The id used by every request and page opening. openChainList, complainShop, shareShop and
     * toggleFocus return early when it is null or empty; the other methods pass it on unchecked.
     */
    private String shopId;
    /**
     * Null until loadShopInfo delivers. Several handlers use null here to ignore taps made before
     * the shop is loaded, and toggleFocus changes this same object in place.
     */
    private ShopInfoCompat shopInfo;
    /**
     * The first entry of the chain shop list. It stays null if the list came back empty or has not
     * arrived.
     */
    private ChainShopItem chainShop;
    private List<ShortcutTab> shortcutTabs;
    /**
     * At most the first three goods returned, so onGoodsItemClick indexes only the items the view
     * shows.
     */
    private List<GoodsItem> goodsItems;
    private List<SnsTimelineCompat> snsTimelines;
    private CompositeDisposable disposables;
    private ShopDetailView view;

    /**
     * Hands itself to the view through onValue during construction, so the view holds the
     * presenter before start or any lifecycle callback runs.
     */
    ShopDetailPresenterImpl(ShopDetailView view, String shopId) {
        this.shopId = shopId;
        this.view = view;
        view.onValue(this);
    }

    private void loadChainShops() {
        ApiRepository.INSTANCE
                .fetchChainShopList(shopId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChainShopItem>>() {

                    @Override
                    public void onNext(List<ChainShopItem> chainShops) {
                        // An empty list leaves chainShop and the view untouched. Otherwise the
                        // view gets the total count but only the first shop, which is also cached
                        // for openChainShop and openChainTransfer.
                        if (chainShops.size() > 0) {
                            chainShop = chainShops.get(0);
                            view.showChainShop(chainShops.size(), chainShops.get(0));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added here because this subscribe overload takes an Observer and returns
                        // no Disposable.
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void loadGoods() {
        Disposable subscription = ApiRepository.INSTANCE
                .fetchGoodsByCategory(shopId, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(goods -> {
                    // Example: 7 goods returned gives goodsItems of the first 3, while the view is
                    // told the count 7, so it can show a total larger than the displayed items.
                    if (goods.size() > 3) {
                        goodsItems = goods.subList(0, 3);
                    } else {
                        goodsItems = goods;
                    }
                    view.showGoods(goods.size(), goodsItems);
                }, throwable -> Logger.error(throwable));
        disposables.add(subscription);
    }

    private void loadShopInfo() {
        Disposable subscription = ApiRepository.INSTANCE
                .fetchSidShopInfo(shopId)
                .map(SidToShopInfo::getShop)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shop -> {
                    this.shopInfo = shop;
                    view.showShopInfo(shop);
                }, throwable -> Logger.error(throwable));
        disposables.add(subscription);
    }

    private void loadMoments() {
        Disposable subscription = ApiRepository.INSTANCE
                .fetchAdAndTimeline("", "", shopId, 1, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(snsTimelines -> {
                    // The field is replaced by each response; the lambda parameter has the same
                    // name, hence the explicit this.
                    this.snsTimelines = snsTimelines;
                    view.showMoments(snsTimelines);
                }, throwable -> Logger.error(throwable));
        disposables.add(subscription);
    }

    /**
     * 点击商品条目，打开商品详情。
     */
    @Override
    public void onGoodsItemClick(int index) {
        // A null item ends the call without opening anything. The index refers to goodsItems,
        // which holds at most three entries.
        GoodsItem goodsItem = ListUtils.getOrNull(goodsItems, index);
        if (goodsItem == null) {
            return;
        }
        view.openGoodsDetail(goodsItem.getId());
    }

    @Override
    public void openShopMore() {
        if (shopInfo == null) {
            return;
        }
        view.openShopMorePage(shopInfo.getSid());
    }

    @Override
    public void dialVirtualPhone() {
        if (shopInfo == null) {
            return;
        }
        // The request runs on the io scheduler, the mapper unwraps the response data, and results
        // come back on the main thread. doOnSubscribe sits below observeOn, so showLoading runs on
        // the calling thread as soon as the subscription starts. Both the success and error paths
        // call hideLoading.
        Disposable subscription = ApiServices.getGlobalApi().fetchVirtualPhone(shopId)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(virtualPhone -> {
                    view.showVirtualPhone(virtualPhone.getVirtualPhone());
                    view.hideLoading();
                }, e -> {
                    view.showError(e.getMessage());
                    view.hideLoading();
                });

        disposables.add(subscription);
    }

    @Override
    public void onTabSelected(int position) {
        // Position 0 opens the shop tab using only the id. Any other position needs loaded shop
        // info to show the menu, so those taps are ignored until loadShopInfo delivers.
        if (position == 0) {
            view.openShopTab(shopId);
        } else {
            if (shopInfo == null) {
                return;
            }
            view.showShopMenu();
        }
    }

    @Override
    public void openShopLocation() {
        if (shopInfo == null) {
            return;
        }
        view.showShopLocation(
                shopInfo.getShopname(),
                shopInfo.getAddress(),
                shopInfo.getLongitude(),
                shopInfo.getLatitude());
    }

    @Override
    public void openChainList() {
        if (TextUtils.isEmpty(shopId)) {
            return;
        }
        view.openChainPage(shopId);
    }

    @Override
    public void openGoodsList() {
        view.openGoodsPage(shopId);
    }

    @Override
    public void openChainShop() {
        if (chainShop == null) {
            return;
        }
        view.openChainShopDetail(chainShop.getSid());
    }

    @Override
    public void start() {
        loadShopInfo();
        loadChainShops();
        loadGoods();
        loadMoments();
        // The four loads start one after another, and each reports to the view on its own when its
        // response arrives. Only the shortcuts are shown right away, using the list onPause2
        // built.
        view.showShortcuts(shortcutTabs);
    }

    @Override
    public void openMomentList() {
        view.openTimelinePage(shopId);
    }

    /**
     * Pays the chain shop shown in the chain section.
     */
    @Override
    public void openChainTransfer() {
        if (chainShop == null) {
            return;
        }
        view.openChainTransfer(chainShop.getSid());
    }

    @Override
    public void complainShop() {
        if (TextUtils.isEmpty(shopId)) {
            return;
        }
        view.openComplainPage(shopId);
    }

    @Override
    public void shareShop() {
        if (TextUtils.isEmpty(shopId)) {
            return;
        }
        view.showShareDialog(shopId);
    }

    @Override
    public void onPause2() {
        // Created lazily here, so onResume2's clear() can keep reusing it. clear disposes the
        // contents but leaves the container open for new additions.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        // Built once; later calls keep the existing list, so every start after this passes the
        // view the same two tabs.
        if (shortcutTabs == null) {
            shortcutTabs = new ArrayList<>();
            shortcutTabs.add(new ShortcutTab("付款", R.drawable.ic_shop_detail_shortcut_contact));
            shortcutTabs.add(new ShortcutTab("联系商家", R.drawable.ic_shop_detail_shortcut_contact));
        }
    }

    /**
     * Toggles the focus state of the shop and refreshes the shop info.
     */
    @Override
    public void toggleFocus() {
        // Both the id and the loaded shop are required, because the response handler flips the
        // focus flag on the cached shopInfo.
        if (TextUtils.isEmpty(shopId) || shopInfo == null) {
            return;
        }
        Observer<HttpResponse> subscription = new Observer<HttpResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(HttpResponse response) {
                // Any successful response flips the flag locally without reading the response
                // body. 0 becomes 1 and every other value becomes 0, so a flag of 2 reads 0 after
                // one toggle.
                shopInfo.setFocus(shopInfo.getFocus() == 0 ? 1 : 0);
                view.showShopInfo(shopInfo);
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };

        ApiRepository.INSTANCE
                .followShop(shopId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscription);
    }

    @Override
    public void onResume2() {
        // clear() disposes every subscription collected so far, including loads still in flight,
        // and leaves the container usable for later ones.
        disposables.clear();
    }

    @Override
    public void onDestroyView() {
    }
}
