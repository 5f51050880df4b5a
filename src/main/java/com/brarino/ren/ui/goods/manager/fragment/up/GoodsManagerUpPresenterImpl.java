/*
 * Keeps the loaded goods list, the current page and category, and a set of RxJava subscriptions.
 * It turns the fragment's requests into repository calls whose results come back on the main
 * thread. Loading replaces the list on refresh and appends to it on load-more. Price changes,
 * stick-top changes and removals edit that same list in place before telling the view to redraw,
 * because the adapter renders the very same list. The option menu is rebuilt for each goods item
 * and indexed later by onOperateOptionSelected.
 */
package com.brarino.ren.ui.goods.manager.fragment.up;

import android.text.TextUtils;

import com.aldetor.common.util.DecimalMath;
import com.aldetor.common.util.ListUtils;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.MoneyUtils;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.data.bean.GoodsOperateOption;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.event.GoodsModifyEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

//我发布的商品列表Presenter实现类
public class GoodsManagerUpPresenterImpl implements GoodsManagerUpPresenter {

    //分类ID
    private String category = "1";
    private GoodsManagerUpView view;
    private ApiRepository repository;

    //商品列表
    private List<GoodsItem> goods;
    //页码
    private int page;

    /**
     * Created in onResume2 and cleared, not disposed, in onPause2, so the same container can take
     * new subscriptions after the view returns.
     */
    private CompositeDisposable disposables;

    //"定义下拉选项"
    private List<GoodsOperateOption> operateOptions;

    GoodsManagerUpPresenterImpl(GoodsManagerUpView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * 设置商品顶置
     */

    private void updateStickTop(String goodsId, String stickTop) {
        // The local list changes only after the server call succeeds: the chosen item gets
        // stickTop and every other item gets "0". Sticking item B therefore unsticks any item
        // stuck before, and passing "0" leaves no item stuck.
        repository.setGoodsPriority(goodsId, stickTop)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    for (GoodsItem item : goods) {
                        if (item.getId().equals(goodsId)) {
                            item.setStickTop(stickTop);
                        } else {
                            item.setStickTop("0");
                        }
                    }
                })
                //订阅
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        // Redraws because doOnNext has already changed the shared items.
                        view.refreshList();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 点击下拉按钮时，获取商品信息
     *
     */

    //用户点击下拉按钮时调用此方法
    @Override
    public void showOperateOptions(int position) {
        //获取选定商品的具体信息
        GoodsItem item = ListUtils.getItemAt(goods, position);
        // Ends without a popup when no item is returned for the position.
        if (item == null) {
            return;
        }

        // One list is reused and refilled, so it always holds the options built for the last item
        // asked about.
        if (operateOptions == null) {
            operateOptions = new ArrayList<>();
        } else {
            operateOptions.clear();
        }
        //“修改价格”选项
        operateOptions.add(new GoodsOperateOption("修改价格", 1));
        //“引流设置”选项
        operateOptions.add(new GoodsOperateOption("引流设置", 6));
        //如果该商品已经置顶,显示“取消置顶”
        if ("1".equals(item.getStickTop())) {
            operateOptions.add(new GoodsOperateOption("取消置顶", 3));
            //如果该商品未置顶,显示“商品置顶”
        } else {
            operateOptions.add(new GoodsOperateOption("商品置顶", 2));
        }
        //“下架商品”选项
        operateOptions.add(new GoodsOperateOption("下架商品", 5));
        // The list always has four entries: types 1 and 6, then 3 or 2, then 5.
        // onOperateOptionSelected indexes it by the tapped position.
        view.showOperateOptions(position, operateOptions);
    }

    //加载数据
    @Override
    public void loadGoods(boolean refresh) {
        //如果是刷新
        if (refresh) {
            //设置页码为1
            page = 1;
            //否则
        } else {
            //页码加1
            page++;
        }
        // page becomes 1 on refresh and is otherwise incremented before the request is sent; a
        // failed load-more steps it back.
        String sid = UserConfig.INSTANCE.getSid();
        //获取我发布的商品信息
        repository.fetchShopGoods(sid, page, category, "1", "")
                //更改事件执行发生的线程
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new Observer<List<GoodsItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    // Example: a refresh returning 10 items leaves load-more on; the next page
                    // returning 4 items appends them and turns load-more off.
                    @Override
                    public void onNext(List<GoodsItem> list) {
                        //如果是刷新
                        if (refresh) {
                            //goods为加载到的商品列表
                            goods = list;
                            // On refresh the new list replaces the old one and is handed to the
                            // adapter as its own list.
                            view.refreshGoods(goods);
                        } else {
                            // Appends to the list from the last refresh, which the adapter is also
                            // showing, so a refresh must have succeeded before any load-more.
                            goods.addAll(list);
                            view.finishLoadMore();
                        }
                        //每页10个商品,根据加载到的商品数量设置是否能加载更多
                        view.setNoMoreData(list.size() < 10);
                    }

                    //调用加载异常,页面显示加载异常
                    @Override
                    public void onError(Throwable e) {
                        if (!refresh) {
                            page--;
                        }
                        // Shows the exception state in both cases; after an error onComplete does
                        // not run, so showEmptyOrContent is not called.
                        view.showException();
                    }

                    //加载完成
                    @Override
                    public void onComplete() {
                        //页面显示空白或内容
                        view.showEmptyOrContent();
                    }
                });
    }

    /**
     * 点击内容修改价格
     */

    //修改价格
    @Override
    public void updatePrice(String goodsId, String marketingPrice, String price) {
        // Both strings go through DecimalMath.multiplyString with 100.0 for the request, while the
        // local item stores Double.parseDouble(price), the unscaled entry. The list changes only
        // once a response arrives. A price that fails to parse makes doOnNext fail, and that
        // failure, like any other error, is only logged, so the displayed price stays as it was.
        Disposable disposable = ApiRepository.INSTANCE
                .updateGoodsPrice(goodsId, DecimalMath.multiplyString(marketingPrice, 100.0), DecimalMath.multiplyString(price, 100.0))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    for (GoodsItem item : goods) {
                        if (item.getId().equals(goodsId)) {
                            item.setPrice(Double.parseDouble(price));
                        }
                    }
                })
                .subscribe(response -> view.refreshList(), throwable -> Logger.error(throwable));
        disposables.add(disposable);
    }

    /**
     * 点击“更多”下的选项时的调用
     */

    //"定义点击的下拉选项"
    @Override
    public void onOperateOptionSelected(int goodsPosition, int optionPosition) {
        // Ignores positions that no longer fit, for example when the list shrank between opening
        // the popup and tapping an option.
        if (goodsPosition >= goods.size() || optionPosition >= operateOptions.size()) {
            return;
        }
        //点击的那个选项
        GoodsOperateOption option = operateOptions.get(optionPosition);
        //选定的那个商品
        GoodsItem item = goods.get(goodsPosition);
        // Dispatches on the option's type code as set in showOperateOptions, not on its index; a
        // type with no case does nothing.
        switch (option.type) {
            //下架商品
            case 5:
                view.showOfflineConfirm(item.getId());
                break;
            //引流设置
            case 6:
                view.navigateToFlowSetting(item.getId());
                break;
            //商品置顶->已置顶
            case 2:
                updateStickTop(item.getId(), "1");
                break;
            //已置顶->商品置顶
            case 3:
                updateStickTop(item.getId(), "0");
                break;
            //点击修改价格
            case 1:
                //设置格式
                String message = "当前价格:" + MoneyUtils.formatMoney(item.getPrice());
                //显示修改价格对话框
                view.showEditPriceDialog(item.getId(), message);
                break;
        }
    }

    /**
     * 下架商品
     */

    //删除商品(下架商品)
    @Override
    public void deleteGoods(String goodsId) {
        // The repository response itself is discarded; map turns it into the index removed from
        // goods, or -1 when no item has the id. Example: removing the third of five items returns
        // 2, and onItemRemoved(2) animates just that row. map runs before observeOn, so it runs on
        // the thread the repository emits on.
        repository.downGoods(goodsId)
                .map(response -> {
                    for (int i = 0; i < goods.size(); i++) {
                        //获取选定的位置的商品信息
                        GoodsItem item = goods.get(i);
                        //判断该商品Id是否与传入的商品Id相同,如果有找到那个商品则将该商品从原有的列表中删除
                        if (item.getId().equals(goodsId)) {
                            goods.remove(item);
                            // Returning right after the removal keeps the index loop from running
                            // over the shortened list.
                            return i;
                        }
                    }
                    return -1;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    //删除商品成功
                    @Override
                    public void onNext(Integer removedPosition) {
                        //删除该商品后重新刷新列表
                        view.onItemRemoved(removedPosition);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //调用View展示Toast
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //编辑商品信息
    @Override
    public void onModifyClicked(int position) {
        GoodsItem item = ListUtils.getItemAt(goods, position);
        if (item == null) {
            return;
        }
        view.navigateToModify(item.getId());
    }

    //改变分类信息
    @Override
    public void changeCategory(String category) {
        //category默认值为"1"
        this.category = category;
        //重新加载商品信息
        loadGoods(true);
    }


    @Override
    public void onResume2() {
        // Creates the container only once, so repeated onStart calls keep the subscriptions added
        // earlier.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    //跳转到商品详情页面
    @Override
    public void onItemClicked(int position) {
        GoodsItem item = ListUtils.getItemAt(goods, position);
        if (item == null) {
            return;
        }
        view.navigateToDetail(item.getId());
    }

    //刷新商品
    @Override
    public void onGoodsModified(GoodsModifyEvent event) {
        // An event whose id is null or empty is ignored.
        if (TextUtils.isEmpty(event.getGoodsId())) {
            return;
        }

        // The list is null until the first successful refresh, so an early event changes nothing.
        if (goods != null) {
            for (GoodsItem item : goods) {
                if (item.getId().equals(event.getGoodsId())) {
                    // Only the first matching item is removed, and break leaves the for-each
                    // before its iterator would advance over the changed list.
                    goods.remove(item);
                    view.refreshListAfterRemoval();
                    break;
                }
            }
        }
    }

    @Override
    public void onPause2() {
        // clear disposes every pending request but keeps the container usable, so onResume2 does
        // not need to recreate it.
        disposables.clear();
    }
}
