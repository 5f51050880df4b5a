/*
 * Shows the special-message list with pull-to-refresh and load-more, and acts as the view for the
 * presenter. Refresh and load-more gestures call loadPage(true/false). The presenter answers
 * through showMessages or appendMessages, then setNoMoreData, then showEmpty on completion or
 * showError on failure. A StateLayout covers the list with loading, empty or error states while
 * the adapter has no rows. Row taps go to the presenter, which asks this fragment to open the
 * detail route.
 */
package com.brarino.ren.ui.im.special;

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
import com.brarino.ren.R;
import com.brarino.ren.data.bean.SpecialMsg;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SpecialMsgFragment extends BaseFragment implements SpecialMsgView, OnRefreshLoadMoreListener {

    private SpecialMsgPresenter presenter;
    private SpecialMsgAdapter adapter;
    private Unbinder unbinder;

    @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.state_layout) StateLayout stateLayout;

    /**
     * Runs from onCreateView after the views are bound. The adapter starts with an empty list, so
     * getItemCount stays 0 until the first page arrives; showError and showEmpty rely on that.
     */
    private void initViews() {
        adapter = new SpecialMsgAdapter(hostActivity, new ArrayList<>(0));
        // The presenter is read at tap time, so it only needs to be set before the user can tap.
        adapter.setOnItemClickListener((view, position) -> presenter.onItemClick(position));

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // The loading state stays up until the first request completes or fails.
        stateLayout.showState("LOADING_STATE");
        // Tapping the error state reloads the first page
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadPage(true);
            }
        });
    }

    public static SpecialMsgFragment newInstance() {
        return new SpecialMsgFragment();
    }

    @Override public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadPage(true);
    }

    @Override public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadPage(false);
    }

    @Override public void setPresenter(SpecialMsgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Requests the first page once the view exists; the presenter must already be set by then.
     */
    @Override public void afterViewCreated(Bundle savedInstanceState) {
        super.afterViewCreated(savedInstanceState);
        presenter.loadPage(true);
    }

    @Override public void openDetail(String specialId) {
        ARouter.getInstance().build("/special/msg/detail")
                .withString("SPECIAL_ID", specialId)
                .navigation();
    }

    /**
     * Both gestures end as failed because either one may be pending. The full-screen error state
     * is used only when no rows are shown; otherwise the list stays and only the toast reports the
     * failure.
     */
    @Override public void showError() {
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EXCEPTION_STATE");
        }
    }

    /**
     * Called when a request completes, whatever the result. For example, a first page of 0 items
     * shows EMPTY_STATE, and any rows switch to the content state.
     */
    @Override public void showEmpty() {
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override public void setNoMoreData(boolean noMoreData) {
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    /**
     * The given list becomes the adapter's backing list, shared with the presenter.
     */
    @Override public void showMessages(List<SpecialMsg> messages) {
        adapter.updateMessages(messages);
        smartRefreshLayout.finishRefresh();
    }

    /**
     * No list is passed. This relies on the presenter having already added the new page to the
     * shared list.
     */
    @Override public void appendMessages() {
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.system_msg_fragment, container, false);

        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    /**
     * Requests are cancelled before the bound views are nulled, so a late response cannot touch
     * cleared fields.
     */
    @Override public void onDestroyView() {
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Lets the presenter create its disposable container before requests subscribe into it.
     */
    @Override public void onStart() {
        super.onStart();
        presenter.subscribe();
    }
}
