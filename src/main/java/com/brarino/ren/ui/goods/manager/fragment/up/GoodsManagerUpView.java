/*
 * Defines the callbacks the presenter uses to drive the screen, implemented by
 * GoodsManagerUpFragment: navigation, dialogs and popups, and list redraws after the presenter has
 * changed the shared goods list.
 */
package com.brarino.ren.ui.goods.manager.fragment.up;

import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.data.bean.GoodsOperateOption;

import java.util.List;

//我发布的商品列表View
interface GoodsManagerUpView {
    //显示修改价格对话框
    void showEditPriceDialog(String goodsId, String message);
    //跳转到编辑商品界面
    void navigateToModify(String goodsId);
    //跳转到流量设置页面
    void navigateToFlowSetting(String goodsId);
    /**
     * position is the index the item had before it was removed from the shared list.
     */
    void onItemRemoved(int position);
    //刷新数据
    void refreshList();
    //跳转到商品详情界面
    void navigateToDetail(String goodsId);
    void showToast(String message);
    void refreshListAfterRemoval();
    //刷新商品
    void refreshGoods(List<GoodsItem> goods);
    //加载更多的完成
    void finishLoadMore();
    /**
     * true stops further load-more requests until a later call sets it back to false.
     */
    void setNoMoreData(boolean noMoreData);
    //显示加载异常
    void showException();
    void showEmptyOrContent();
    void showOperateOptions(int pos, List<GoodsOperateOption> operateOptions);
    //下架商品
    void showOfflineConfirm(String goodsId);
}
