/*
 * Shows a user's moment list and acts as the view that the presenter drives. The presenter arrives
 * through setPresenter, onStart calls subscribe, and onInitData calls start, which shows the
 * header and loads page one. Pull-to-refresh and load-more call back into the presenter, whose
 * results come back through showMoments, showLoadError and removeMoment. A child click on a row
 * either opens a delete popup or navigates to the detail route of the tagged shop.
 */
package com.brarino.ren.ui.timeline.list;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DisplayUtils;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.MomentItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.window.MenuPopupWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 动态列表
 */
public class MomentListFragment extends BaseFragment implements MomentListView, OnRefreshLoadMoreListener {

    /**
     * Set through setPresenter from the presenter's constructor; the lifecycle callbacks below
     * call it without a null check.
     */
    private MomentListPresenter presenter;
    private MomentListAdapter adapter;
    private MomentListHeaderViewHolder headerViewHolder;
    private LoadingDialog loadingDialog;
    /**
     * Rebuilt by showDeleteMenu on every more-label click, so it holds the menu for the row
     * clicked most recently.
     */
    private MenuPopupWindow popupWindow;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private Unbinder unbinder;

    public static MomentListFragment newInstance() {

        return new MomentListFragment();
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        presenter.start();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 显示头部
        headerViewHolder = new MomentListHeaderViewHolder(mRecyclerView);

        adapter = new MomentListAdapter();
        // Keeps the header visible together with the empty view, so the owner's header stays on
        // screen when there are no moments.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.list_empty_layout, mRecyclerView);
        adapter.addHeaderView(headerViewHolder.getHeaderView());
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {

            Logger.wtf("position");
            // getItem returns null for a position outside the data, and such a click is ignored.
            MomentItem item = adapter.getItem(position);
            if (item != null) {

                switch (view.getId()) {

                    case R.id.tv_moment_list_item_more:

                        // 显示删除菜单
                        showDeleteMenu(item, position);

                        popupWindow.setPosition(MenuPopupWindow.POSITION_CENTER);
                        popupWindow.setMode(MenuPopupWindow.DIRECTION_BOTTOM);
                        popupWindow.showAt(view);
                        break;

                    case R.id.iv_moment_list_item_ait_avatar:

                        // Tapping the avatar opens the shop detail route and passes the item's
                        // shop id as extra_shop_id.
                        ARouter.getInstance().build("/shop/detail")
                                .withString("extra_shop_id", item.getAitShopId())
                                .navigation();
                        break;

                    default:
                        break;
                }
            }
        });

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);

        // This fragment serves as both the refresh and the load-more listener, and both paths end
        // in presenter.loadMoments.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    /**
     * Builds a new 80 by 30 dp popup holding one centered delete label. The item and position are
     * captured at build time, so a tap dismisses the popup and deletes exactly the row that was
     * clicked.
     */
    private void showDeleteMenu(MomentItem item, int position) {

        popupWindow = new MenuPopupWindow(getContext(), MenuPopupWindow.DIRECTION_BOTTOM);

        TextView menu = new TextView(getContext());
        ViewGroup.LayoutParams lp = popupWindow.createLayoutParams(DisplayUtils.dpToPx(80.0F), DisplayUtils.dpToPx(30.0F));
        menu.setLayoutParams(lp);
        menu.setGravity(Gravity.CENTER);
        menu.setText("删除");
        menu.setTextColor(Color.BLACK);
        menu.setOnClickListener(v -> {

            popupWindow.dismiss();
            presenter.deleteMoment(item, position);
        });
        popupWindow.setContentView(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.moment_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending presenter requests are disposed before the views are unbound, so they do not
        // deliver into released views; the loading dialog is dismissed as well.
        presenter.unsubscribe();
        hideLoading();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On first start, subscribe creates the presenter's disposable container, which
        // loadMoments and deleteMoment both add to.
        presenter.subscribe();
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showHeader(String nickname, String avatar) {
        headerViewHolder.bind(nickname, avatar);
    }

    @Override
    public void showMoments(boolean isRefresh, List<MomentItem> momentItems) {
        if (isRefresh) {
            // A refresh replaces the data and ends the refresh animation; a load-more appends to
            // it and ends the load-more animation.
            adapter.setNewData(momentItems);
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(momentItems);
            smartRefreshLayout.finishLoadMore();
        }
        // A page with fewer than 10 items counts as the last one: 7 items turns further load-more
        // off, while 10 items leaves it on.
        smartRefreshLayout.setNoMoreData(momentItems.size() < 10);
    }

    @Override
    public void showLoadError() {
        // Both finishes are called with false, because this method does not know whether a refresh
        // or a load-more failed.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void showLoading() {

        // The dialog is created once and then reused; the isShowing check stops repeated calls
        // from showing it twice.
        if (loadingDialog == null) {
            loadingDialog =new LoadingDialog.Builder(context).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // true restarts at page one, while the load-more path below asks for the next page.
        presenter.loadMoments(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMoments(false);
    }

    @Override
    public void setPresenter(MomentListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void removeMoment(int position) {
        // the moment at this position was deleted on the server: take it out of the list
        adapter.remove(position);
    }
}
