/*
 * Lists what the presenter can ask the fragment to do. It can render the advert and shop info,
 * show a message or share dialog, open a shop or image preview, or run either share. onValue from
 * ValueCallback delivers the presenter.
 */
package com.brarino.ren.ui.advert.detail;

import androidx.core.app.ActivityOptionsCompat;

import com.brarino.ren.data.bean.GetAdsDetail;
import com.brarino.ren.data.bean.ShopInfoCompat;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.ArrayList;

interface AdvertDetailView extends ValueCallback<AdvertDetailPresenter> {
    void showAdDetail(GetAdsDetail.AdInfoBean adInfo);

    void showMessage(String message);

    void showShopInfo(ShopInfoCompat shopInfo);


    void openShop(String shopId);

    void showImagePreview(ArrayList<String> imageUrls, int position, ActivityOptionsCompat optionsCompat);

    void shareToMoments(String title, String description, String imageUrl, String webUrl);

    void showShareDialog();

    void shareToWechat(String title, String description, String imageUrl, String webUrl);
}
