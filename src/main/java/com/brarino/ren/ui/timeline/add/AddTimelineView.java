/*
 * View contract for the add-timeline screen. The presenter uses it to show images, shops, the
 * chosen shop name, loading state and toasts. It also uses it to open the image grid, image
 * preview and shop-binding pages for a result.
 */
package com.brarino.ren.ui.timeline.add;

import android.content.Context;

import com.brarino.ren.data.bean.HomeShop;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.internal.base.mvp.ValueCallback;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加朋友圈
 */

public interface AddTimelineView extends ValueCallback<AddTimelinePresenter> {
    void onImagesSelected(ArrayList<ImageItem> items);

    void onSubmitSuccess(HttpResponse response);

    void showShopName(String shopName);

    void showToast(String error);

    void hideLoading();

    void showLoading();

    /**
     * A Fragment implementing this view already provides getContext, so implementers need no extra
     * code for it.
     */
    Context getContext();

    void showShops(List<HomeShop> shopList);

    /**
     * selectLimit is applied to the shared image picker before the grid opens.
     */
    void openImageGrid(int requestCode, int selectLimit);

    /**
     * current is the index of the image shown first.
     */
    void openImagePreview(int requestCode, ArrayList<ImageItem> selectedItems, int current);

    void openBindingPage(int requestCode);
}
