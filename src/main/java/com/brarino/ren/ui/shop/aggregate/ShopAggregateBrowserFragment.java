/*
 * Shows a paged, searchable list of shops for one category and forwards every user action to the
 * presenter, which answers through the ShopAggregateBrowserView callbacks. Pull-to-refresh and
 * load-more map to loadShops(true) and loadShops(false), while the state layout switches between
 * loading, empty, error and content. The presenter's disposable container is created by onPause2
 * in onStart and cleared by onResume2 in onDestroyView.
 */
package com.brarino.ren.ui.shop.aggregate;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.HomeShop;
import com.brarino.ren.data.bean.ShopClassifyItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 店铺聚合浏览。
 */
public class ShopAggregateBrowserFragment extends BaseFragment implements ShopAggregateBrowserView,
        OnRefreshLoadMoreListener
{

    @BindView(R.id.navigation_title)
    TextView navigationTitle;

    @BindView(R.id.et_shop_search_name)
    EditText etShopSearchName;

    @BindView(R.id.tv_shop_aggregate_classify_condition)
    TextView tvShopAggregateClassifyCondition;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private Unbinder unbinder;

    private ShopContentAdapter adapter;

    private ShopAggregateBrowserPresenter presenter;

    private BasePopupWindow classifyPopup;

    public static ShopAggregateBrowserFragment newInstance() {
        return new ShopAggregateBrowserFragment();
    }

    /**
     * Set from the presenter's constructor while the activity is in onCreate; every other callback
     * here dereferences this field.
     */
    @Override public void onValue(ShopAggregateBrowserPresenter value) {
        this.presenter = value;
    }

    @Override
    public void onLazyInit(Bundle savedInstanceState) {
        super.onLazyInit(savedInstanceState);
        // reload looks up the starting category and loads its first page. If no category is found,
        // nothing is requested and the loading state set in onActivityCreated stays on screen.
        presenter.reload();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState)
    {
        View view = inflater.inflate(R.layout.shop_aggregate_browser_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onDestroyView() {
        unbinder.unbind();
        // Clearing the presenter's disposables here cancels pending requests, whose callbacks
        // would otherwise touch view fields that unbind has just set to null.
        presenter.onResume2();
        super.onDestroyView();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter starts empty. showShops later hands it the presenter's own list, so shops
        // the presenter appends show up after a plain notify.
        adapter = new ShopContentAdapter(activity, new ArrayList<>(0));
        adapter.setOnItemClickListener((view, position) -> presenter.onShopClick(position));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        // Loading stays visible until the first response arrives; tapping the exception state's
        // view retries from page one.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                presenter.loadShops(true);
            }
        });

        etShopSearchName.setOnEditorActionListener(this::onSearchEditorAction);
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isSearchAction = actionId == EditorInfo.IME_ACTION_SEARCH;
        // Keyboards that send Enter instead of the search action also trigger a search; event may
        // be null when only an IME action is sent.
        boolean isEnterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        if (isSearchAction || isEnterKey) {
            String name = this.etShopSearchName.getText().toString().trim();
            presenter.search(name);
            return true;
        }
        return false;
    }

    @Override public void onStart() {
        super.onStart();
        // loadShops adds each subscription to the presenter's disposable container, so this call
        // has to happen before a request is made.
        presenter.onPause2();
    }

    @Override public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadShops(true);
    }

    @Override public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadShops(false);
    }

    @Override public void showLoading(boolean isFirstPage) {
        if (isFirstPage) {
            stateLayout.showState("LOADING_STATE");
        }
    }

    @Override public void setNoMoreData(boolean noMoreData) {
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    @Override public void showEmptyState() {
        // Runs when each request completes. For example, a first page with 0 shops leaves the
        // count at 0 and shows the empty state, while a list that already has rows shows the
        // content state.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override public void showError() {
        stateLayout.showState("EXCEPTION_STATE");
        // Both the refresh and the load-more are finished as failed, because this callback does
        // not say which of them was running.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override public void showShops(List<HomeShop> shops) {
        adapter.setShops(shops);
        smartRefreshLayout.finishRefresh();
    }

    @Override public void appendShops(List<HomeShop> shops) {
        // The new shops are already in the adapter's list, because the presenter appends them to
        // the same list object that showShops handed over, so only a redraw is needed.
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override public void showClassifyTitle(ShopClassifyItem classifyItem) {
        navigationTitle.setText(classifyItem.getName());
    }

    @OnClick
    void clickConditionClassify() {
        presenter.onClassifyClick();
    }

    @Override public void showClassifyPopup(List<ShopClassifyItem> classifyList) {
        // The popup is built once and cached, so it keeps showing the classify list passed on the
        // first call.
        if (classifyPopup == null) {
            ShopClassifyPopupWindow popup = new ShopClassifyPopupWindow(activity);
            popup.setClassifyItems(classifyList);
            popup.setOnItemClick((adapter, view, position) -> {
                // Dismissing first lets the dismiss listener clear the condition's selected look
                // before the new category starts loading.
                classifyPopup.dismiss();
                presenter.selectClassify(position);
            });
            popup.setOutSideTouchable(false);
            popup.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            popup.setAlignBackground(true);
            popup.setPopupFadeEnable(true);
            popup.setBackPressEnable(true);
            popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override public void onDismiss() {
                    tvShopAggregateClassifyCondition.setSelected(false);
                }
            });
            classifyPopup = popup;
        }

        if (classifyPopup.isShowing()) {
            return;
        }

        // The condition stays selected while the popup is open; the dismiss listener resets it
        // however the popup closes.
        tvShopAggregateClassifyCondition.setSelected(true);
        classifyPopup.showPopupWindow(tvShopAggregateClassifyCondition);
    }

    @Override public void openShopDetail(String shopId) {
        ARouter.getInstance().build("/shop/detail")
                .withString("extra_shop_id", shopId)
                .navigation();
    }

    @Override public void openChainBrowser(String shopId) {
        ARouter.getInstance().build("/chain/browser")
                .withString("extra_shop_id", shopId)
                .navigation();
    }

    @OnClick
    void onNavigationBack() {
        // Bound to the back view by the binding class; finishing the host activity closes the
        // whole screen.
        activity.finish();
    }
}
