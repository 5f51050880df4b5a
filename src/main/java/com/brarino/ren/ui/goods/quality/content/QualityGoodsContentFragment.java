/*
 * Shows a paged goods list for one category id, passed as "GOODS_TYPE" in the arguments with "0"
 * as the fallback. initData shows a loading state and requests page 1, and reaching the list end
 * triggers onLoadMore for the next page. Results go through updateList and failures through
 * showError, which shows an exception state; an event from that state reloads from page 1.
 * Requests are kept in a CompositeDisposable that onDestroyView clears. Item clicks route to
 * "/goods/detail" with the item's id.
 */
package com.brarino.ren.ui.goods.quality.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.logic.config.AreaConstants;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.HomeGoodsItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class QualityGoodsContentFragment extends BaseFragment implements OnLoadMoreListener {

    Unbinder unbinder;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private QualityGoodsContentAdapter contentAdapter;

    /**
     * The container is created with the fragment and is only cleared, never disposed, so it keeps
     * accepting requests if the view is recreated.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * This 1-based page number is reset to 1 on refresh and incremented before each load-more.
     */
    private int page;
    /**
     * This value is used when the arguments are missing or lack the key. It matches the id of the
     * "all" entry the category presenter inserts.
     */
    private String goodsType = "0";

    public static QualityGoodsContentFragment newInstance(String goodsType) {
        QualityGoodsContentFragment fragment = new QualityGoodsContentFragment();
        Bundle args = new Bundle();
        // The id travels in the arguments bundle, which the framework restores along with the
        // fragment.
        args.putString("GOODS_TYPE", goodsType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A refresh replaces the list, and a load-more appends to it. Each path calls its own layout
     * method, finishRefresh() or finishLoadMore(), the same pair that showError uses.
     */
    private void updateList(boolean refresh, List<HomeGoodsItem> goodsItems) {
        if (refresh) {
            contentAdapter.setNewData(goodsItems);
            smartRefreshLayout.finishRefresh();
        } else {
            contentAdapter.addData(goodsItems);
            smartRefreshLayout.finishLoadMore();
        }

        // a page of fewer than 10 items is the last one
        smartRefreshLayout.setNoMoreData(goodsItems.size() < 10);

        // The check counts the adapter's total, not just this page. For example, a load-more
        // returning 0 items after 20 keeps the content state.
        if (contentAdapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    /**
     * A trace: initData requests page 1, two load-mores request pages 2 and 3, and a retry from
     * the exception state goes back to page 1.
     */
    public void loadData(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }

        // The region is always the default region code. Results are observed on the main thread
        // because updateList and showError touch views.
        Disposable disposable = ApiRepository.INSTANCE
                .fetchRecommendGoods(page, goodsType, AreaConstants.DEFAULT_REGION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((goodsItems) -> updateList(refresh, goodsItems), e -> showError(refresh));
        disposables.add(disposable);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The loading state is shown before the first request so the list area is not blank while
        // it runs.
        stateLayout.showState("LOADING_STATE");
        loadData(true);
    }

    public void showError(boolean refresh) {
        if (refresh) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }

        stateLayout.showState("EXCEPTION_STATE");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments the field keeps its initial "0"; with arguments but no key, getString
        // falls back to "0".
        Bundle args = getArguments();
        if (null != args) {
            goodsType = args.getString("GOODS_TYPE", "0");
        }

        contentAdapter = new QualityGoodsContentAdapter();
        contentAdapter.setOnItemClickListener((adapter, view, pos) -> {
            HomeGoodsItem item = contentAdapter.getItem(pos);
            // getItem can return null, and this guard stops navigation without an id.
            if (null == item) {
                return;
            }

            ARouter.getInstance()
                    .build("/goods/detail")
                    .withString("extra_goods_id", item.getId())
                    .navigation();
        });

        recyclerView.setAdapter(contentAdapter);

        smartRefreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is off and only load-more is on, so page 1 is reloaded only by initData
        // or the retry below.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);

        // When a load-more finishes, the content scrolls to reveal the newly added rows.
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        stateLayout.setStateEventListener((eventName, stateView) -> {
            // Only events from the exception state trigger a retry. Events from the other states
            // are ignored.
            if (eventName.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                loadData(true);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quality_goods_content_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cleared before unbinding, so a late result cannot call updateList
        // or showError on nulled views.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }
}
