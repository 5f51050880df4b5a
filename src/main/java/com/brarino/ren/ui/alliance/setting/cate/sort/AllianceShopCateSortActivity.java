/*
 * Shows a paged list of an alliance's shop categories and lets the user reorder them with up, down
 * and move-to-top buttons. Pages of 20 come from getCateList through refresh or load-more. Each
 * load renumbers weights across the whole list so the first item carries the largest. Each button
 * press sends one sortCate request for the tapped item and, without waiting for its result, swaps
 * weights locally, re-sorts with the item's compareTo and redraws the adapter. All requests go
 * into one CompositeDisposable that is disposed in onDestroy.
 */
package com.brarino.ren.ui.alliance.setting.cate.sort;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.aldetor.common.util.ListUtils;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionCateItem;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.Collections;
import java.util.List;

@Route(path = "/alliance/shop/cate/sort")
public class AllianceShopCateSortActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private AllianceShopCateSortAdapter adapter;
    /**
     * After a refresh this is the same list instance the adapter holds, so in-place swaps, sorts
     * and appends appear once notifyDataSetChanged runs.
     */
    private List<BusUnionCateItem> cateItems;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * One-based number of the last requested page; it is rolled back when a load-more fails.
     */
    private int page;

    private void moveDown(int position) {
        BusUnionCateItem targetCate = ListUtils.getOrNull(cateItems, position);
        if (targetCate != null) {
            // Sends cbUp "0" with no sticky flag; the request goes out even for the last row,
            // where swapWeight below leaves weights unchanged because position + 1 is out of
            // range.
            submitSortChange(targetCate.getCategoryId(), "0", null);
        }
        swapWeight(position, position + 1);
        Collections.sort(cateItems, BusUnionCateItem::compareTo);
        adapter.notifyDataSetChanged();
    }

    private void moveToTop(int position) {
        BusUnionCateItem targetCate = ListUtils.getOrNull(cateItems, position);
        if (targetCate != null) {
            submitSortChange(targetCate.getCategoryId(), null, "1");
        }

        // Moves the item toward index 0 one neighbour at a time: for position 2 it swaps (2,1) and
        // sorts, then swaps (1,0) and sorts, two passes in all; at position 0 the loop body never
        // runs.
        int offset = position;
        while (offset > 0) {
            swapWeight(offset, offset - 1);
            Collections.sort(cateItems, BusUnionCateItem::compareTo);
            offset--;
        }
        adapter.notifyDataSetChanged();
    }

    private void moveUp(int position) {
        BusUnionCateItem targetCate = ListUtils.getOrNull(cateItems, position);
        if (targetCate != null) {
            submitSortChange(targetCate.getCategoryId(), "1", null);
        }
        // At position 0 this asks for index -1, which swapWeight ignores, though the request above
        // has already been sent.
        swapWeight(position, position - 1);
        Collections.sort(cateItems, BusUnionCateItem::compareTo);
        adapter.notifyDataSetChanged();
    }

    private void updateWeights() {
        // Assigns weights that fall with the index: with 3 items they become 3, 2, 1; after a
        // load-more the numbering restarts over all items, e.g. 25 down to 1 for 20 plus 5.
        int len = cateItems.size();
        for (int i = 0; i < len; i++) {
            cateItems.get(i).setWeight(len - i);
        }
    }

    private void submitSortChange(String cateId, String cbUp, String cbSticky) {
        // The result and any error are only logged; the local order the caller already changed is
        // kept either way.
        Disposable disposable = ApiServices.getBusUnionApi()
                .sortCate(cateId, cbUp, cbSticky)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> Logger.error(o), err -> Logger.error(err));
        compositeDisposable.add(disposable);
    }

    private void showLoadError(Throwable err) {
        Logger.error(err);
        // Both finishers are called because this handler serves refresh and load-more alike and
        // does not know which one failed.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        Toast.makeText(this, err.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void onCateListLoaded(boolean fromRefresh, PageWrapper<BusUnionCateItem> result) {
        if (fromRefresh) {
            // A refresh replaces the list reference, so the new list has to be handed to the
            // adapter through setNewData below.
            cateItems = result.getData();
        } else {
            cateItems.addAll(result.getData());
        }

        updateWeights();

        if (fromRefresh) {
            adapter.setNewData(cateItems);
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.notifyDataSetChanged();
            smartRefreshLayout.finishLoadMore();
        }
        // Any hasMore value other than 1 disables further load-more.
        smartRefreshLayout.setNoMoreData(result.getHasMore() != 1); // 是否关闭加载更多
    }

    private void initView() {
        adapter = new AllianceShopCateSortAdapter();
        adapter.openLoadAnimation(new AlphaInAnimation());
        // Dispatches on the clicked child's id; these are the ids registered with
        // addOnClickListener in the adapter's convert.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_alliance_shop_cate_sort_item_up) {
                moveUp(position);
            } else if (view.getId() == R.id.btn_alliance_shop_cate_sort_item_down) {
                moveDown(position);
            } else if (view.getId() == R.id.tv_alliance_shop_cate_sort_item_sticky) {
                moveToTop(position);
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    public void loadCateItems(boolean cleanList) {
        if (cleanList) {
            page = 1;
        } else {
            page++;
        }

        Disposable disposable = ApiServices.getBusUnionApi()
                .getCateList(ShopSession.INSTANCE.getAllianceId(), page, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c -> onCateListLoaded(cleanList, c), err -> {
                    // Undoes the increment so the next load-more asks for the same page again.
                    if (!cleanList) {
                        page--;
                    }
                    showLoadError(err);
                });

        compositeDisposable.add(disposable);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadCateItems(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        loadCateItems(false);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first load is a refresh, which sets page to 1 and creates cateItems.
        loadCateItems(true);
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_shop_cate_sort);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels any running list or sort request so their callbacks do not touch views
        // after destroy.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    /**
     * 交换分类权重
     */
    public void swapWeight(int posA, int posB) {
        // Only posB is range-checked; a neighbour index of -1 or size makes the call do nothing,
        // so the top and bottom rows keep their weights.
        if (posB >= 0 && posB < cateItems.size()) {
            BusUnionCateItem a = cateItems.get(posA);
            BusUnionCateItem b = cateItems.get(posB);

            int weight = a.getWeight();
            a.setWeight(b.getWeight());
            b.setWeight(weight);
        }
    }
}
