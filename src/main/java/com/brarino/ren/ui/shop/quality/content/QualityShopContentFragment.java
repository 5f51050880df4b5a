/*
 * Shows one category's shops as a paged list with pull-to-refresh, load-more, and loading, empty
 * and error states. Gestures go to a presenter built in onActivityCreated with the category id
 * from the arguments, which reports back through showShops or showLoadError. The first load starts
 * in onLazyInitView. onStart and onDestroyView call the presenter's onPause2 and onResume2, which
 * create and clear its subscriptions.
 */
package com.brarino.ren.ui.shop.quality.content;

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
import com.brarino.ren.data.bean.HomeShop;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class QualityShopContentFragment extends BaseFragment implements QualityShopContentView,
        OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    Unbinder unbinder;

    private QualityShopContentPresenter presenter;

    private QualityShopContentAdapter adapter;

    /**
     * The id travels in the arguments so it survives the fragment being recreated;
     * onActivityCreated reads it back.
     */
    public static QualityShopContentFragment newInstance(String shopCate) {
        QualityShopContentFragment fragment = new QualityShopContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SHOP_CATEGORY", shopCate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadPage(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadPage(false);
    }

    @Override
    public void showShops(boolean refresh, List<HomeShop> data) {
        if (refresh) {
            adapter.setNewData(data);
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(data);
            smartRefreshLayout.finishLoadMore();
        }
        // Fewer than ten items marks the list as exhausted: a page of 7 disables load-more, while
        // a full page of 10 keeps it on even if the next page turns out empty.
        smartRefreshLayout.setNoMoreData(data.size() < 10);

        // The count covers all loaded rows, so an empty load-more page after earlier results keeps
        // the list shown.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        stateLayout.showState("LOADING_STATE");
        presenter.loadPage(true);
    }

    @Override
    public void showLoadError(boolean refresh) {
        // A failed refresh swaps the list for the error state, whose event listener reloads page
        // 1; a failed load-more only ends the footer as failed, keeping loaded rows.
        if (refresh) {
            smartRefreshLayout.finishRefresh();
            stateLayout.showState("EXCEPTION_STATE");
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments or without the key, the id defaults to "0".
        String shopCategory = getArguments() != null ? getArguments().getString("SHOP_CATEGORY", "0") : "0";
        presenter = new QualityShopContentPresenter(this, shopCategory);

        stateLayout.showState("LOADING_STATE");
        // Only events from the error state retry; others are ignored.
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                presenter.loadPage(true);
            }
        });

        adapter = new QualityShopContentAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            HomeShop shop = (HomeShop) adapter.getItem(position);
            // A null item ends the handler without navigating.
            if (shop == null) {
                return;
            }
            if ("2".equals(shop.getPart())) {
                ARouter.getInstance().build("/chain/browser")
                        .withString("extra_shop_id", shop.getId())
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/shop/detail")
                        .withString("extra_shop_id", shop.getId())
                        .navigation();
            }
        });
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_content_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the presenter's pending requests before the views are unbound, so a late response
        // can't reach the nulled fields.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's subscription container if needed; loadPage adds to it, so this
        // has to run before any load.
        presenter.onPause2();
    }
}
