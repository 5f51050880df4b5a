/*
 * Shows the user's published goods as a refreshable, pageable list and forwards every user action
 * to GoodsManagerUpPresenterImpl, which calls back through GoodsManagerUpView. Views are bound in
 * onCreateView. onActivityCreated then registers for EventBus, builds the presenter and adapter,
 * and wires refresh, load-more and state-layout retry. onStart makes sure the presenter has its
 * subscription container, and onDestroyView undoes the setup. The adapter renders the same list
 * object the presenter edits, so most callbacks only ask the adapter to redraw.
 */
package com.brarino.ren.ui.goods.manager.fragment.up;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.data.bean.GoodsOperateOption;
import com.brarino.ren.data.event.GoodsModifyEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.ui.goods.manager.GoodsManagerChildListener;
import com.brarino.ren.ui.goods.manager.GoodsOperateOptionAdapter;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.dialog.MarketPriceDialog;
import com.gardevex.uilib.window.AdapterPopupWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我发布的商品界面
 */

public class GoodsManagerUpFragment extends BaseFragment implements GoodsManagerUpView,
        GoodsManagerChildListener, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    private GoodsManagerUpPresenter presenter;
    private GoodsManagerUpAdapter adapter;

    /**
     * Set to the clicked more button just before presenter.showOperateOptions, which calls back
     * showOperateOptions where the popup is anchored to this view.
     */
    private View anchorView;

    /**
     * Replaced on every showOperateOptions call; its item listener dismisses the current popup
     * after forwarding the choice.
     */
    private AdapterPopupWindow operatePopup;

    public static GoodsManagerUpFragment newInstance() {
        return new GoodsManagerUpFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so GoodsModifyEvent reaches
        // onGoodsModifyEvent only while the view exists.
        EventBus.getDefault().register(this);
        presenter = new GoodsManagerUpPresenterImpl(this, ApiRepository.getInstance());
        // Loading stays visible until the first load ends in showEmptyOrContent or showException.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((state, view) -> {
            // Only an event from the exception state retries: it shows loading again and reloads
            // page 1.
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadGoods(true);
            }
        });

        // Starts with an empty list so getItemCount works before any load; refreshGoods later
        // swaps in the presenter's list.
        adapter = new GoodsManagerUpAdapter(getActivity(), new ArrayList<>(0));
        adapter.setOnItemOperateListener(new GoodsManagerUpAdapter.OnItemOperateListener() {
            @Override
            public void onMoreClicked(View view, int position) {
                anchorView = view;
                presenter.showOperateOptions(position);
            }

            @Override
            public void onItemClicked(View view, int position) {
                presenter.onItemClicked(position);
            }

            @Override
            public void onModifyClicked(View view, int position) {
                presenter.onModifyClicked(position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        //添加监听事件
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load happens here and relies on the presenter created in onActivityCreated.
        presenter.loadGoods(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.goods_manage_up_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Teardown mirrors setup: stop events, then clear pending requests so their callbacks no
        // longer reach this view, then release the bound views before the superclass runs.
        EventBus.getDefault().unregister(this);
        presenter.onPause2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onResume2 creates the presenter's CompositeDisposable if absent; every request
        // subscribes into it, so this must have run before any load.
        presenter.onResume2();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsModifyEvent(GoodsModifyEvent event) {
        // Runs on the main thread per the subscription's thread mode, like the presenter's other
        // callbacks.
        presenter.onGoodsModified(event);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page; the presenter advances its own page counter.
        presenter.loadGoods(false);
    }

    @Override
    public void navigateToModify(String goodsId) {
        ARouter.getInstance().build("/goods/modify")
                .withString("extra_goods_id", goodsId)
                .navigation();
    }

    @Override
    public void navigateToFlowSetting(String goodsId) {
        ARouter.getInstance().build("/goods/flow/setting")
                .withString("extra_goods_id", goodsId)
                .navigation();
    }

    @Override
    public void onItemRemoved(int position) {
        // Animates only the removed row; the presenter has already taken the item out of the
        // shared list.
        adapter.notifyItemRemoved(position);
    }

    //显示编辑价格对话框
    @Override
    public void showEditPriceDialog(String goodsId, String message) {
        MarketPriceDialog.Builder builder = new MarketPriceDialog.Builder(hostActivity);
        builder.setTitle("修改价格");
        builder.setMessage(message);
        // The dialog is closed before the update starts, and both entered strings go to the
        // presenter unchanged.
        builder.setPositive("确认修改", (dialog, marketPrice, price) -> {
            dialog.dismiss();
            presenter.updatePrice(goodsId, marketPrice, price);
        });
        builder.setCloseListener((v, dialog) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void navigateToDetail(String id) {
        ARouter.getInstance().build("/goods/detail")
                .withString("extra_goods_id", id)
                .navigation(hostActivity);
    }

    @Override
    public void refreshListAfterRemoval() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadGoods(true);
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoadMore() {
        // The presenter has already appended the new page to the shared list, so a redraw is
        // enough before ending the load-more indicator.
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void refreshGoods(List<GoodsItem> goods) {
        // The presenter's list becomes the adapter's list, which is what lets later appends and
        // removals show up without copying.
        adapter.setGoods(goods);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        // Set to true when a page returns fewer than ten items, which stops further load-more.
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void showException() {
        stateLayout.showState("EXCEPTION_STATE");
        // Both indicators are ended as failed because the failing request may have been either a
        // refresh or a load-more.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void showEmptyOrContent() {
        // Decided from the adapter's count, that is, the shared list after the last load.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void showOperateOptions(int position, List<GoodsOperateOption> operateOptions) {
        // This local adapter shadows the list adapter field and only feeds the popup.
        GoodsOperateOptionAdapter adapter = new GoodsOperateOptionAdapter(hostActivity, operateOptions);

        operatePopup = new AdapterPopupWindow(getContext(), 1, adapter);
        operatePopup.setup(DisplayUtils.dpToPx(80.0F), -1, (parent, view, pos, id) -> {
            // position is the goods row captured when the popup opened; pos is the tapped option's
            // index in the presenter's operateOptions.
            presenter.onOperateOptionSelected(position, pos);
            operatePopup.dismiss();
        });
        operatePopup.setStyle(3);
        // Uses the anchor stored by onMoreClicked.
        operatePopup.showAt(anchorView);
    }

    @Override
    public void onFilterChanged(String category) {
        // Shows loading before the presenter reloads page 1 for the new category.
        stateLayout.showState("LOADING_STATE");
        presenter.changeCategory(category);
    }

    @Override
    public void showOfflineConfirm(String goodsId) {
        // Only the confirm button reaches the presenter; cancelling just closes the dialog.
        new AlertDialog.Builder(hostActivity)
                .setMessage("是否下架该商品?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> presenter.deleteGoods(goodsId))
                .create().show();
    }
}
