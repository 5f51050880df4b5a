/*
 * Loads a shop's details and turns its comma-separated photo string into introduce items.
 * loadShopInfo fetches by shopId and, on the main thread, stores the result in shopInfo and passes
 * it to buildIntroduceItems, which pushes the shop and the item list to the view. The click
 * handlers read the same shopInfo and do nothing until it is set. onPause2 must run before
 * loadShopInfo, because the subscription is added to disposables, which only onPause2 creates.
 */
package com.brarino.ren.ui.shop.detail.more;

import android.text.TextUtils;

import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.ShopInfoCompat;
import com.brarino.ren.data.bean.ShopIntroduceItem;
import com.brarino.ren.data.bean.SidToShopInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShopDetailMorePresenterImpl implements ShopDetailMorePresenter {

    private ShopInfoCompat shopInfo;

    private CompositeDisposable disposables;

    private String shopId;

    private ShopDetailMoreView view;

    private ApiRepository repository;

    ShopDetailMorePresenterImpl(ShopDetailMoreView view, String shopId, ApiRepository repository) {
        this.shopId = shopId;
        this.view = view;
        this.repository = repository;
        // Hands this presenter to the view, so the view can call back into it.
        view.onValue(this);
    }

    private void buildIntroduceItems(ShopInfoCompat shopInfo) {
        this.view.showShopInfo(shopInfo);

        final List<ShopIntroduceItem> items = new ArrayList<>();

        if (TextUtils.isEmpty(shopInfo.getComplementphoto())) {
            // No photos: fall back to the default introduce image
            final ShopIntroduceItem shopIntroduceItem = new ShopIntroduceItem();
            shopIntroduceItem.setRes(R.drawable.ic_shop_detail_more_introduce_detail);
            items.add(shopIntroduceItem);
        } else {
            // String.split drops trailing empty pieces, so "a.jpg,b.jpg," gives two items.
            for (String photo : shopInfo.getComplementphoto().split(",")) {
                final ShopIntroduceItem shopIntroduceItem = new ShopIntroduceItem();
                shopIntroduceItem.setPhoto(photo);
                items.add(shopIntroduceItem);
            }
        }

        this.view.showIntroduceItems(items);
    }

    @Override
    public void onPhotoClick(int position) {
        if (shopInfo == null || TextUtils.isEmpty(shopInfo.getComplementphoto())) {
            return;
        }
        // Split the same way as in buildIntroduceItems, so a click position maps to the photo
        // shown in that row.
        final String[] photos = shopInfo.getComplementphoto().split(",");
        final ArrayList<String> photoList = new ArrayList<>();
        Collections.addAll(photoList, photos);
        // Still needed after the empty check, because "," splits into an empty array.
        if (photoList.isEmpty()) {
            return;
        }
        view.showPhotoPreview(photoList, position);
    }

    @Override
    public void onAuthUrlClick() {
        // Clicks before the first successful load are ignored; onSidClick has the same guard.
        if (shopInfo == null) {
            return;
        }
        view.openUrl(shopInfo.getAuthurl());
    }

    @Override
    public void onSidClick() {
        if (shopInfo == null) {
            return;
        }
        view.copyToClipboard(shopInfo.getSid());
    }

    @Override
    public void loadShopInfo() {
        // Each result replaces shopInfo before the items are rebuilt, so later clicks see the
        // newest shop.
        repository.fetchSidShopInfo(shopId)
                .map(SidToShopInfo::getShop)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopInfoCompat>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ShopInfoCompat shopInfo) {
                        ShopDetailMorePresenterImpl.this.shopInfo = shopInfo;
                        buildIntroduceItems(shopInfo);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onPause2() {
        // Creates disposables once; repeated calls keep the same instance.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes every tracked subscription but leaves the container usable for later
        // loads.
        disposables.clear();
    }
}
