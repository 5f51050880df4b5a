package com.brarino.ren.ui.main.normal.fragment.discover.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.logic.config.AreaConstants;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.data.event.IndexAreaEvent;
import com.brarino.ren.data.event.MainNavigationDoubleEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged goods list for one category. This fragment is passed to smartRefreshLayout.setOnLoadMoreListener(this), which
 * is how onLoadMore gets called.
 */
public class DiscoverContentFragment extends BaseFragment implements OnLoadMoreListener {
    private String goodsCategory;

    private Unbinder unbinder;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private DiscoverContentAdapter adapter;
    private int pageNumber;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The category travels in the arguments Bundle so it survives fragment recreation. It is read
     * back in onActivityCreated.
     */
    public static DiscoverContentFragment newInstance(String goodsCategory) {
        DiscoverContentFragment fragment = new DiscoverContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_goods_category", goodsCategory);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Always continues with the next page, never resets.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadGoods(false);
    }

    /**
     * reset=true restarts at page 1 and replaces the list. Otherwise pageNumber is advanced before
     * the request and is rolled back on error. The region is always
     * AreaConstants.DEFAULT_REGION_CODE.
     */
    public void loadGoods(boolean reset) {
        // 下一页
        if (reset) {
            pageNumber = 1;
        } else {
            pageNumber += 1;
        }

        // 获取列表数据
        Disposable disposable = ApiRepository.INSTANCE.fetchGoodsList(pageNumber, goodsCategory, AreaConstants.DEFAULT_REGION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(goodsItems -> showGoods(reset, goodsItems), throwable -> onLoadError(reset));
        // onDestroyView calls disposables.clear() before unbinding the views that showGoods touches.
        disposables.add(disposable);
    }

    /**
     * The page size is taken as 10. With 7 items, true is passed to setNoMoreData; with exactly 10, false is
     * passed, even on the last page. An empty reset list leaves the adapter with no data, so
     * list_empty_layout shows.
     */
    public void showGoods(boolean reset, List<GoodsItem> goodsItems) {
        if (reset) {
            adapter.setNewData(goodsItems);
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(goodsItems);
            smartRefreshLayout.finishLoadMore();
        }

        // 有没有更多的数据
        smartRefreshLayout.setNoMoreData(goodsItems.size() < 10);
    }

    /**
     * The first page is fetched on lazy load, not at creation.
     */
    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);

        loadGoods(true);
    }

    /**
     * On error the current items stay; the refresh-layout call matching reset runs, and a failed
     * load-more steps pageNumber back so the same page is requested again.
     */
    public void onLoadError(boolean reset) {
        if (reset) {
            smartRefreshLayout.finishRefresh();
        } else {
            pageNumber -= 1;
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Paired with EventBus unregister(this) in onDestroyView.
        EventBus.getDefault().register(this);

        // 提取参数
        Bundle bundle = getArguments();
        // A missing Bundle and a missing key both give category "0".
        if (bundle == null) {
            goodsCategory = "0";
        } else {
            goodsCategory = bundle.getString("extra_goods_category", "0");
        }

        // 加载商品列表
        adapter = new DiscoverContentAdapter();
        adapter.setEmptyView(R.layout.list_empty_layout, recyclerView);
        // A null item means there is nothing to open, so the click is ignored.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            GoodsItem item = adapter.getItem(i);
            if (item == null) {
                return;
            }

            // 调转到商品详情
            ARouter.getInstance().build("/goods/detail")
                    .withString("extra_goods_id", item.getId())
                    .navigation();
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.discover_content_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);

        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * 选择一个区域.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onIndexAreaEvent(IndexAreaEvent event) {
        // Reloads from page 1. The event's content is not read, so the request keeps the default
        // region.
        loadGoods(true);
    }

    // 双击 发现 导航按钮 刷新
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMainNavigationDoubleEvent(MainNavigationDoubleEvent event) {
        // Same reload from page 1 as an area change.
        loadGoods(true);
    }
}
