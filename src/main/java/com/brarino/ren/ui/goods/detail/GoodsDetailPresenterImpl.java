/*
 * Drives the goods detail screen. It fetches the goods record and the related goods through the
 * repository, keeps the loaded GoodsInfo, the cached shop info and the chosen address as state,
 * and turns view requests into view calls. Most actions return early until the goods record has
 * arrived, because they read from goodsInfo. Every subscription is observed on the Android main
 * thread and collected in one CompositeDisposable. onPause2 creates that container when it is
 * absent and onResume2 clears it, so onPause2 has to run before loadData or any follow or call
 * request adds to it.
 */
package com.brarino.ren.ui.goods.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.aldetor.common.util.DisplayUtils;
import com.aldetor.common.util.Logger;
import com.brarino.ren.error.ApiException;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.AddressItem;
import com.brarino.ren.data.bean.GoodsInfo;
import com.brarino.ren.data.bean.HomeGoodsItem;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.ShopInfoCompat;
import com.brarino.ren.data.bean.SidToShopInfo;
import com.brarino.ren.repository.AreaRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodsDetailPresenterImpl implements GoodsDetailPresenter {
    private String goodsId;
    private GoodsDetailView view;
    private ApiRepository repository;
    private GoodsInfo goodsInfo;
    private ShopInfoCompat shopInfo;
    private AddressItem selectedAddress;
    /**
     * Null until onPause2 first runs. Clearing it in onResume2 disposes every pending request but
     * keeps the container for later adds.
     */
    private CompositeDisposable disposables;
    /**
     * Set only when the related goods load successfully; clickRelateGoods indexes into it.
     */
    private List<HomeGoodsItem> relateGoodsList;

    GoodsDetailPresenterImpl(GoodsDetailView view, String goodsId, ApiRepository repository) {
        this.view = view;
        this.goodsId = goodsId;
        this.repository = repository;
        // Hands this presenter to the view through its ValueCallback, so the view can call back
        // with its actions.
        view.onValue(this);
    }

    private void loadGoodsDetail() {
        Disposable disposable = repository
                .fetchGoodsInfo(this.goodsId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onGoodsLoaded, this::onGoodsLoadError);
        this.disposables.add(disposable);
    }

    private void loadRelateGoods() {
        Disposable disposable = repository.fetchRecommendGoodsBy(this.goodsId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(goods -> {
                    this.relateGoodsList = goods;
                    this.view.showRelateGoods(goods);
                }, e -> this.view.showToast(e.getMessage()));
        this.disposables.add(disposable);
    }

    private void onGoodsLoaded(GoodsInfo goodsInfo) {
        // The shop's location code is resolved to a full area name and stored on the record before
        // it is shown, so the view displays the name.
        String areaFullName = AreaRepository.INSTANCE.getAreaFullName(goodsInfo.getShopLocationCode());
        goodsInfo.setShopLocationName(areaFullName);

        this.goodsInfo = goodsInfo;
        this.view.showGoodsInfo(goodsInfo);
        // When the goods belong to the signed-in user's own shop, as compared with the stored sid,
        // the shop actions are hidden.
        if (goodsInfo.getShopId().equals(UserConfig.INSTANCE.getSid())) {
            this.view.setShopActionVisibility(View.GONE);
        } else {
            this.view.setShopActionVisibility(View.VISIBLE);
        }
    }

    private void onGoodsLoadError(Throwable e) {
        if (e instanceof ApiException) {
            int code = ((ApiException) e).getCode();
            // Codes 201 and 400 from the API are shown as an alert. For example, an ApiException
            // with code 500, or any error that is not an ApiException, falls through to a toast.
            if (code == 201 || code == 400) {
                this.view.showAlert(e.getMessage());
                return;
            }
        }
        view.showToast(e.getMessage());
    }

    @Override
    public void openImagePreview(int position, androidx.core.app.ActivityOptionsCompat optionsCompat) {
        if (this.goodsInfo == null) {
            return;
        }

        String photo = goodsInfo.getPhoto();
        // photo holds comma-separated URLs. For example, "a.jpg,b.jpg" yields a two-item list, and
        // position picks the image the preview starts on.
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList(photo.split(",")));
        view.showImagePreview(pictures, position, optionsCompat);
    }

    @Override
    public void share(boolean hasWxInstalled) {
        if (this.goodsInfo == null) {
            return;
        }
        String shareUrl = "http://i.shop.example/pages/good-detail/good-detail?pid=" + goodsInfo.getId();
        String miniProgramPageUrl;
        // When hasWxInstalled is true, the mini program path points at the goods page by
        // goodsInfo's id. Otherwise it points at the shop info page with the goodsId this
        // presenter was built with and the shop id.
        if (hasWxInstalled) {
            miniProgramPageUrl = "/pages/good-detail/good-detail?pid=" + goodsInfo.getId();
        } else {
            miniProgramPageUrl = String.format("pages/shopInfo/shopInfo?pid=%s&sid=%s", goodsId, goodsInfo.getShopId());
        }
        Logger.error("MiniProgramPageUrl: " + miniProgramPageUrl);
        // The first URL in the comma-separated photo list is used as the share image.
        String photoUrl = goodsInfo.getPhoto().split(",")[0];
        view.showShareDialog(goodsInfo.getName(), goodsInfo.getDesc(), photoUrl, shareUrl, miniProgramPageUrl, hasWxInstalled);
    }

    @Override
    public void openShop() {
        if (goodsInfo != null) {
            view.openShopPage(goodsInfo.getShopId());
        }
    }

    @Override
    public void clickBuy() {
        if (this.goodsInfo == null) {
            return;
        }

        this.view.showBuyDialog(this.goodsInfo);
    }

    @Override
    public void toggleFollow() {
        if (this.goodsInfo == null) {
            return;
        }

        // A followGoods value of 0 means the goods are not followed yet. The success callbacks set
        // it to 1 or back to 0, so the next toggle takes the other branch.
        if (goodsInfo.getFollowGoods() == 0) {
            followGoods(this.goodsInfo.getId());
        } else {
            unfollowGoods(this.goodsInfo.getId());
        }
    }

    @Override
    public void loadData() {
        loadGoodsDetail();
        loadRelateGoods();
    }

    @Override
    public void callShop() {
        if (this.goodsInfo == null) {
            return;
        }

        // The shop info is fetched once and cached, so later calls dial straight from the cached
        // phone number.
        final ShopInfoCompat shopInfo = this.shopInfo;
        if (shopInfo != null) {
            view.callShopPhone(shopInfo.getSfrontphone());
            return;
        }

        // The loading indicator is shown on subscribe and hidden on completion or error.
        // onSubscribe registers the request with disposables so that onResume2 can cancel it.
        this.repository
                .fetchSidShopInfo(this.goodsInfo.getShopId())
                .map(SidToShopInfo::getShop)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> this.view.showLoading())
                .subscribe(new io.reactivex.Observer<ShopInfoCompat>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ShopInfoCompat shopInfoBean) {
                        GoodsDetailPresenterImpl.this.shopInfo = shopInfoBean;
                        view.callShopPhone(shopInfoBean.getSfrontphone());
                    }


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
                });
    }


    @Override
    public void clickRelateGoods(int position) {
        // relateGoodsList must have loaded before this is called. A position past the end shows a
        // fixed message instead of opening a page.
        if (position < relateGoodsList.size()) {
            HomeGoodsItem homeGoodsItem = relateGoodsList.get(position);
            if (homeGoodsItem == null) {
                return;
            }
            this.view.openGoodsPage(homeGoodsItem.getId());
        } else {
            this.view.showToast("\u8bf7\u5237\u65b0\u9875\u9762\u540e\u91cd\u8bd5");
        }
    }

    @Override
    public void shareWebPage() {
        if (this.goodsInfo == null) {
            return;
        }
        String shareUrl = "http://i.shop.example/pages/good-detail/good-detail?pid=" + goodsInfo.getId();
        String photoUrl = goodsInfo.getPhoto().split(",")[0];
        view.shareWebLink(goodsInfo.getName(), goodsInfo.getDesc(), photoUrl, shareUrl);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the code chooseAddress passes to openAddressPage. Any other code,
        // a cancelled result or missing data is ignored.
        if (resultCode != Activity.RESULT_OK || requestCode != 1 || data == null) {
            return;
        }
        this.selectedAddress = data.getParcelableExtra("extra_address_info");
        if (this.selectedAddress != null) {
            this.view.showSelectedAddress(this.selectedAddress);
        }
    }

    @Override
    public void chooseAddress() {
        if (goodsInfo == null) {
            return;
        }
        view.openAddressPage(1);
    }

    @Override
    public void buyNow() {
        if (this.goodsInfo != null) {
            // selectedAddress is still null if no address has been chosen, and it is passed on as
            // it is.
            this.view.openBuyPage(this.goodsInfo.getId(), this.selectedAddress);
        }
    }


    @Override
    public void onScrollChanged(int scrollY) {
        // Title alpha rises linearly from 0 to 1 over the first 240dp of scroll. For example, if
        // 240dp is 480px, a scrollY of 120 gives 120/480 = 0.25, and 480 or more gives 1.
        int minScrollY = DisplayUtils.dpToPx(240f);
        if (scrollY <= 0) {
            this.view.setTitleAlpha(0);
        } else if (scrollY < minScrollY) {
            float dy = ((float) scrollY / minScrollY) * 1;
            this.view.setTitleAlpha(dy);
        } else {
            this.view.setTitleAlpha(1.0f);
        }
    }


    @Override
    public void onPause2() {
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        this.disposables.clear();
    }

    public void followGoods(String goodsId) {
        if (this.goodsInfo == null) {
            return;
        }
        Disposable disposable = repository.addCollection(goodsId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The local flag changes only after the server confirms, which keeps
                    // toggleFollow in step with the server.
                    this.goodsInfo.setFollowGoods(1);
                    view.onFollowSuccess();
                }, error -> {
                    view.showToast(error.getMessage());
                });
        this.disposables.add(disposable);
    }


    public void unfollowGoods(String goodsId) {
        if (this.goodsInfo == null) {
            return;
        }
        // A full Observer is used so the subscription can be registered in onSubscribe; completion
        // needs no handling.
        this.repository
                .removeCollection(goodsId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<HttpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        GoodsDetailPresenterImpl.this.goodsInfo.setFollowGoods(0);
                        GoodsDetailPresenterImpl.this.view.showUnfollowed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        GoodsDetailPresenterImpl.this.view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
