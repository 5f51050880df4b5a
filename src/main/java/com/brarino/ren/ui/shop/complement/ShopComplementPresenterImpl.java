/*
 * Fetches the shop's cover data, picture data and description through ApiRepository and pushes
 * each result to the view on the main thread. Cover and picture results are kept so the edit
 * methods can refuse to open an editor while data is missing or under review. subscribe must run
 * before loadData, since each request adds its Disposable to the set subscribe creates;
 * unsubscribe cancels pending requests.
 */
package com.brarino.ren.ui.shop.complement;

import android.text.TextUtils;

import com.brarino.ren.data.bean.ShopComplement;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ShopComplementPresenterImpl implements ShopComplementPresenter {

    private ShopComplementView view;
    private CompositeDisposable disposables;

    private ShopComplement coverComplement;
    private ShopComplement pictureComplement;

    /**
     * Registering with the view here is what gives the fragment its presenter.
     */
    ShopComplementPresenterImpl(ShopComplementView view) {
        this.view = view;
        view.onValue(this);
    }

    private void loadDescription(){
        Disposable disposable = ApiRepository.INSTANCE.fetchUserSelfInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userSelfInfo -> {
                    if(TextUtils.isEmpty(userSelfInfo.getDesc())) {
                        // An empty or null description is replaced by a fixed placeholder text.
                        view.showContent("未添加商家介绍");
                    } else {
                        view.showContent(userSelfInfo.getDesc());
                    }
                }, throwable -> {

                });
        disposables.add(disposable);
    }
    private void loadCoverComplement() {
        Disposable disposable = ApiRepository.INSTANCE.fetchShopComplementInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopComplement -> {
                    coverComplement = shopComplement;
                    view.showCover(shopComplement);
                }, throwable -> {
                    // On failure a default replaces the missing data, but showCover is not called,
                    // so the screen keeps its previous state.
                    coverComplement = ShopComplement.getDefault();
                });
        disposables.add(disposable);
    }

    private void loadPictureComplement() {
        Disposable disposable = ApiRepository.INSTANCE.fetchShopComplement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopComplement -> {
                    pictureComplement = shopComplement;
                    view.showPictures(shopComplement);
                }, throwable -> {
                    pictureComplement = ShopComplement.getDefault();
                });
        disposables.add(disposable);
    }

    @Override
    public void loadData() {
        // The three requests are started independently; their results may arrive in any order and
        // each updates only its own section.
        loadCoverComplement();
        loadPictureComplement();
        loadDescription();
    }

    @Override
    public void editCover() {
        // Null means the cover request has not finished yet, so a tap then does nothing.
        if(coverComplement != null) {
            if(!coverComplement.isReviewing()) {
                view.openCoverEditor();
            }
        }
    }

    @Override
    public void editPictures() {
        if(pictureComplement != null) {
            if(!pictureComplement.isReviewing()) {
                view.openPictureEditor();
            }
        }
    }

    @Override
    public void subscribe() {
        if(disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
