/*
 * Displays an alliance's member shops as the passive view of a presenter. It forwards refresh,
 * load-more, search, sort and retry actions to the presenter, which reports back through
 * showShops, setNoMoreData, showError and navigateToSort. The presenter arrives through
 * setPresenter and must be set before onStart, onLazyInitView or any list gesture, because each of
 * these calls it without a null check. Tapping a row opens that shop's coupons. The operate button
 * opens the modify screen and remembers the row, so a later AllianceCategoryEvent can rewrite its
 * category name in place.
 */
package com.brarino.ren.ui.alliance.manager.shop;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionBusinessItem;
import com.brarino.ren.data.event.alliance.AllianceCategoryEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.rxbus.RxBus;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AllianceShopListFragment extends BaseFragment implements AllianceShopListView, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.state_layout) StateLayout stateLayout;

    private Unbinder unbinder;
    private AllianceShopListPresenter presenter;
    private AllianceShopListAdapter adapter;

    /**
     * The row whose operate button was tapped last. The category event handler writes into it, and
     * it stays null until such a tap.
     */
    private BusUnionBusinessItem selectedItem;

    private CompositeDisposable disposables = new CompositeDisposable();

    public static AllianceShopListFragment newInstance() {
        return new AllianceShopListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alliance_shop_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The initial load is handed to the presenter, and results come back through showShops or
        // showError.
        presenter.loadShops();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Shows the loading state until the presenter reports. Only the exception state reacts to
        // taps, and it retries with loadShops.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((stateName, view) -> {
            if (stateName.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadShops();
            }
        });

        adapter = new AllianceShopListAdapter();
        // The coupon route receives the member id and the shop name. A null item returned for the
        // position is ignored.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            BusUnionBusinessItem item = adapter.getItem(position);
            if (item != null) {
                ARouter.getInstance()
                        .build("/alliance/shop/coupon")
                        .withString("extra_bam_id", item.getAllianceMemberId())
                        .withString("extra_bam_name", item.getShopName())
                        .navigation();
            }
        });
        // Only the operate button is registered for child clicks in the adapter, so any other id
        // falls through.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_alliance_shop_list_item_operate:
                    selectedItem = adapter.getItem(position);
                    if (selectedItem != null) {
                        ARouter.getInstance().build("/alliance/shop/modify")
                                .withString("extra_bam_id", selectedItem.getAllianceMemberId())
                                .navigation();
                    }
                    break;
                default:
                    break;
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // Listens on the app-wide bus. Delivery moves to the main thread before the row and the
        // adapter are touched.
        Disposable disposable = RxBus.getInstance()
                .toObservable(AllianceCategoryEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allianceCategoryEvent -> {
                    // Only the remembered row is changed. The whole list is redrawn because the
                    // row's position is not kept.
                    selectedItem.setCategoryName(allianceCategoryEvent.getCategoryName());
                    adapter.notifyDataSetChanged();
                }, throwable -> Logger.error(throwable));
        disposables.add(disposable);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.requestPage(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.requestPage(true);
    }

    @Override
    public void setPresenter(AllianceShopListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Items replace the adapter data on both refresh and load-more, so after a load-more the list
     * shows exactly what the presenter passed. The content state is shown even when items is
     * empty.
     */
    @Override
    public void showShops(boolean refresh, List<BusUnionBusinessItem> items) {
        stateLayout.showState("CoreState");
        adapter.setNewData(items);
        if (refresh) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void navigateToSort(String allianceId) {
        // Opens the sort screen, passing the alliance id under the same extra key the shop list
        // activity reads.
        ARouter.getInstance().build("/alliance/shop/sort")
                .withString("extra_business_alliance_id", allianceId)
                .navigation();
    }

    /**
     * Bound to the sort icon by the view binding. The presenter receives the tap, and
     * navigateToSort is the view method that opens the sort screen.
     */
    @OnClick
    void clickAllianceShopSort() {
        presenter.onSortClicked();
    }

    /**
     * Handles both the keyboard's search action and the Enter key, trimming the text before
     * passing it on, so "  tea " searches "tea". Returning true consumes the event; any other
     * action returns false so the field handles it as usual.
     */
    @OnEditorAction(R.id.et_alliance_shop_list_search_value)
    boolean onAllianceShopSearch(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = view.getText().toString().trim();
            Toast.makeText(hostActivity, keyword, Toast.LENGTH_SHORT).show();
            presenter.search(keyword);
            return true;
        } else if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            String keyword = view.getText().toString().trim();
            presenter.search(keyword);
            return true;
        }
        return false;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        // Passes the presenter's flag to the refresh layout, which stops offering load-more while
        // it is true.
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void showError() {
        // Both indicators are closed as failed because the view is not told which load failed. The
        // exception state then covers the list.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        stateLayout.showState("EXCEPTION_STATE");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with presenter.unsubscribe in onDestroyView.
        presenter.subscribe();
    }

    @Override
    public void onDestroyView() {
        // Subscriptions and the presenter are released before unbind nulls the view fields, so no
        // callback reaches a cleared view.
        disposables.clear();
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }
}
