/*
 * Screen side of the shop detail contract: it shows shop info, introduce items and a photo
 * preview, copies the sid and opens a URL; onValue receives the presenter.
 */
package com.brarino.ren.ui.shop.detail.more;

import com.brarino.ren.data.bean.ShopInfoCompat;
import com.brarino.ren.data.bean.ShopIntroduceItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.ArrayList;
import java.util.List;

interface ShopDetailMoreView extends ValueCallback<ShopDetailMorePresenter> {

    void showShopInfo(ShopInfoCompat shopInfo);

    void showIntroduceItems(List<ShopIntroduceItem> items);

    void copyToClipboard(String sid);

    void openUrl(String url);

    void showPhotoPreview(ArrayList<String> photoList, int position);
}
