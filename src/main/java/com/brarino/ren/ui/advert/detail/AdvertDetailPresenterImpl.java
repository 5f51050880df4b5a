/*
 * Loads one advert by id, then its shop info, keeps both, and turns fragment requests into view
 * calls. loadAdDetail fetches the advert, stores adInfo, shows it, and then calls
 * subscribeShopInfo with the advert's sid. Both results are observed on the Android main thread,
 * and both subscriptions go into disposables. disposables is created only in onPause2 and cleared
 * in onResume2, so subscribing needs onPause2 to have run first. Share, shop and preview requests
 * do nothing while adInfo is null, and connectIm waits for shopInfo.
 */
package com.brarino.ren.ui.advert.detail;

import androidx.core.app.ActivityOptionsCompat;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.bean.GetAdsDetail;
import com.brarino.ren.data.bean.ShopInfoCompat;
import com.brarino.ren.data.bean.SidToShopInfo;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;

public class AdvertDetailPresenterImpl implements AdvertDetailPresenter {
    private AdvertDetailView view;
    private CompositeDisposable disposables;
    private GetAdsDetail.AdInfoBean adInfo;
    private String advertId;
    private ShopInfoCompat shopInfo;

    AdvertDetailPresenterImpl(AdvertDetailView view, String advertId) {
        this.view = view;
        this.advertId = advertId;
        // Registers this presenter with the view; this is the only way the fragment receives it.
        view.onValue(this);
    }

    private void subscribeShopInfo() {
        // Uses adInfo's sid, so this may only run after the advert has loaded, as loadAdDetail
        // ensures.
        Disposable disposable = ApiRepository.INSTANCE
                .fetchSidShopInfo(adInfo.getSid())
                .map(SidToShopInfo::getShop)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopInfo -> {
                    this.shopInfo = shopInfo;
                    view.showShopInfo(shopInfo);
                }, throwable -> Logger.error(throwable));
        disposables.add(disposable);
    }

    @Override
    public void connectIm() {
        if (shopInfo == null) {
            return;
        }
        // Navigates with the sid returned by the shop lookup rather than the advert's sid.
        view.openShop(shopInfo.getSid());
    }

    @Override
    public void openShop() {
        if (adInfo != null) {
            view.openShop(adInfo.getSid());
        }
    }

    @Override
    public void shareToWechat() {
        if (adInfo != null) {
            // The share link is a fixed base with the advert id appended as the query value.
            String linkUrl = "http://advert.example:8877?hidden=" + adInfo.getId();
            // Takes the first comma-separated entry: "a.jpg,b.jpg" shares "a.jpg".
            String imageUrl = adInfo.getPhoto().split(",")[0];

            view.shareToWechat(adInfo.getName(), adInfo.getDesc(), imageUrl, linkUrl);
        }
    }

    public void onShareClicked() {
        view.showShareDialog();
    }

    @Override
    public void loadAdDetail() {
        Disposable disposable = ApiRepository.INSTANCE
                .fetchAdsDetail(advertId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(out -> {
                    adInfo = out.getAd_info();
                    view.showAdDetail(adInfo);
                    subscribeShopInfo();
                }, throwable -> {
                    // A failed advert load shows the throwable's message through the view.
                    view.showMessage(throwable.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void shareToMoments() {
        if (adInfo != null) {
            String linkUrl = "http://advert.example:8877?hidden=" + adInfo.getId();
            String imageUrl = adInfo.getPhoto().split(",")[0];

            view.shareToMoments(adInfo.getName(), adInfo.getDesc(), imageUrl, linkUrl);
        }
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void openImagePreview(int index, ActivityOptionsCompat optionsCompat) {
        if (adInfo == null) {
            return;
        }
        String photo = adInfo.getPhoto();
        // Copied into an ArrayList because the view takes that type; index is passed through
        // unchecked.
        ArrayList<String> imageUrls = new ArrayList<>(Arrays.asList(photo.split(",")));
        view.showImagePreview(imageUrls, index, optionsCompat);
    }

    @Override
    public void onResume2() {
        // clear disposes the current subscriptions but keeps the container usable for later adds.
        disposables.clear();
    }
}
