/*
 * Screen side of the goods list contract: result and error states, the no-more-data flag, full and
 * appended list updates, and goods detail navigation.
 */
package com.brarino.ren.ui.shop.goods;

import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface ShopGoodsBrowserView extends ValueCallback<ShopGoodsBrowserPresenter> {

    void showError();

    void showEmptyOrContent();

    void setNoMoreData(boolean noMoreData);

    void showGoods(List<GoodsItem> goods);

    void showMoreGoods();

    void navigateToGoodsDetail(String goodsId);
}
