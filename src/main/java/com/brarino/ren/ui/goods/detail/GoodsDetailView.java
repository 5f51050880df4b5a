/*
 * Declares what the goods detail presenter can ask of its screen: showing data, toasts, alerts and
 * loading, opening other pages and dialogs, and fading the title. The screen receives its
 * presenter through ValueCallback.
 */
package com.brarino.ren.ui.goods.detail;

import androidx.core.app.ActivityOptionsCompat;

import com.brarino.ren.data.bean.AddressItem;
import com.brarino.ren.data.bean.GoodsInfo;
import com.brarino.ren.data.bean.HomeGoodsItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.ArrayList;
import java.util.List;

interface GoodsDetailView extends ValueCallback<GoodsDetailPresenter> {

    void showGoodsInfo(GoodsInfo result);

    /**
     * Takes a View visibility constant. The presenter passes View.GONE for the user's own shop and
     * View.VISIBLE otherwise.
     */
    void setShopActionVisibility(int visible);

    void showImagePreview(ArrayList<String> images, int index, ActivityOptionsCompat optionsCompat);

    void showToast(String message);

    void showBuyDialog(GoodsInfo result);

    void showUnfollowed();

    void openBuyPage(String goodsId, AddressItem selectedAddress);

    void showLoading();

    void showAlert(String message);

    void callShopPhone(String shopPhone);

    void openGoodsPage(String id);

    void showSelectedAddress(AddressItem addressItem);

    /**
     * The presenter passes 1 here and, in its onActivityResult, accepts only results that carry
     * that code.
     */
    void openAddressPage(int requestCode);

    void hideLoading();

    void shareWebLink(String name, String desc, String photoUrl, String url);

    void openShopPage(String id);

    /**
     * shareToFriend receives the presenter's hasWxInstalled flag.
     */
    void showShareDialog(String title, String desc, String imageUrl, String url, String miniProgramPath, boolean shareToFriend);

    void setTitleAlpha(float alpha);

    void onFollowSuccess();

    void showRelateGoods(List<HomeGoodsItem> goodsList);


}
