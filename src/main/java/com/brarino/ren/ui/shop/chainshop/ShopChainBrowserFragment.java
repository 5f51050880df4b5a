/*
 * Passive view of the chain-shop list. It sets up the RecyclerView and StateLayout, asks the
 * presenter for data and shows whatever comes back. The presenter arrives through setPresenter and
 * is used by onCreated, the retry handler, row clicks, onStart and onDestroyView, so it must be
 * set before any of these run. The screen starts on the loading state and then shows the list, an
 * empty page or an error page; tapping the error page goes back to loading and reloads.
 */
package com.brarino.ren.ui.shop.chainshop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ChainShopItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.weight.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 连锁门店列表界面<br>
 * 点击[切换]按钮后跳转到门店切换页面
 */
public class ShopChainBrowserFragment extends BaseFragment implements ShopChainBrowserView {
    private ShopChainBrowserAdapter adapter;
    private ShopChainBrowserPresenter presenter;

    private Unbinder unbinder;

    public static ShopChainBrowserFragment newInstance() {
        return new ShopChainBrowserFragment();
    }

    @Override
    public void setPresenter(ShopChainBrowserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        //初始化数据内容，发送加载门店列表请求
        presenter.loadData();
    }

    @Override
    public void showError() {
        stateLayout.showState("EXCEPTION_STATE");
    }

    @Override
    public void updateEmptyState() {
        // Called after a load completes, when the adapter already holds the new list. For example,
        // a returned empty list gives 0 and the empty page, while a list of 3 gives the content
        // page.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void showItems(List<ChainShopItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void navigateToTransfer(String shopId) {
        // Opens "/chain/transfer" and passes the chosen shop's id under the same extra key this
        // screen was launched with.
        ARouter.getInstance().build("/chain/transfer")
                .withString("extra_shop_id", shopId)
                .navigation();
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //adapter初始化
        adapter = new ShopChainBrowserAdapter(hostActivity, new ArrayList<>(0));
        // Rows report only a position; the presenter maps it to an item and decides whether to
        // navigate.
        adapter.setOnTransferClickListener((view, position) -> {
            presenter.onItemClick(position);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(hostActivity, DisplayUtils.dpToPx(1.0F)));
        recyclerView.setAdapter(adapter);

        // Loading stays visible until the presenter calls showItems with updateEmptyState, or
        // showError.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((state, view) -> {
            // Only the error page reacts to events, and it acts as a retry.
            if (state.equals("EXCEPTION_STATE")){
                stateLayout.showState("LOADING_STATE");
                presenter.loadData();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_chain_browser_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are disposed before unbinding, so no late response touches the
        // recyclerView or stateLayout after they are nulled.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }
}
