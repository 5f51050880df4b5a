/*
 * Lists the actions the fragment forwards to its presenter; the lifecycle hooks onResume2 and
 * onPause2 come from LifecycleListener.
 */
package com.brarino.ren.ui.goods.manager.fragment.up;

import com.brarino.ren.data.event.GoodsModifyEvent;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

//我发布的商品列表Presenter
interface GoodsManagerUpPresenter extends LifecycleListener {
    //load数据
    void loadGoods(boolean refresh);
    /**
     * pos is the goods row whose options are built and shown.
     */
    void showOperateOptions(int pos);
    void changeCategory(String category);
    void onOperateOptionSelected(int goodsPosition, int optionPosition);
    //点击编辑商品
    void onModifyClicked(int position);
    void updatePrice(String goodsId, String marketingPrice, String price);
    void onItemClicked(int position);
    void deleteGoods(String goodsId);
    void onGoodsModified(GoodsModifyEvent event);
}
