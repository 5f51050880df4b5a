/*
 * Lists invite records page by page and acts as the view side for the invite record presenter.
 * onActivityCreated builds the presenter, which registers itself through setPresenter. It also
 * sets up the adapter with an empty list and configures the refresh layout, and onLazyInitView
 * asks for the first page. Pull-to-refresh reloads from offset zero and load-more appends. The
 * presenter answers through showRecords, appendRecords, setNoMoreData, showEmptyOrContent or
 * showError. A StateLayout switches between loading, empty, exception and content, and a tap on
 * the exception state retries a fresh load.
 */
package com.brarino.ren.ui.invite.invitee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.InviteItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.weight.DividerItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class InviteeRecordFragment extends BaseFragment
        implements InviteeRecordView, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)           RecyclerView       recyclerView;
    @BindView(R.id.state_layout)            StateLayout        stateLayout;

    private InviteeRecordPresenter presenter;
    private InviteeRecordAdapter adapter;
    private Unbinder unbinder;

    public static InviteeRecordFragment newInstance() {
        return new InviteeRecordFragment();
    }

    /**
     * refresh=true makes the presenter restart from offset 0 and replace the whole list.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadData(true);
    }

    /**
     * refresh=false asks for the page after the records already held, at an offset equal to their
     * count.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadData(false);
    }

    /**
     * Called from the presenter's constructor, so the field is set as soon as that presenter
     * exists.
     */
    @Override
    public void setPresenter(InviteeRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        presenter.loadData(true);
    }

    /**
     * Both finish calls run because the failed request may have been a refresh or a load-more. The
     * full-screen exception state appears only when the list is empty, so rows already shown stay
     * visible after a failed page.
     */
    @Override
    public void showError() {
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EXCEPTION_STATE");
        }
    }

    /**
     * Runs when a request completes successfully. For example, a first page with zero items shows
     * EMPTY_STATE, while any rows at all show "CoreState".
     */
    @Override
    public void showEmptyOrContent() {
        if (adapter.getItemCount() == 0)
            stateLayout.showState("EMPTY_STATE");
        else
            stateLayout.showState("CoreState");
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    /**
     * The adapter now holds the presenter's own list object, so pages the presenter later appends
     * to it reach the adapter without being passed again.
     */
    @Override
    public void showRecords(List<InviteItem> records) {
        adapter.setItems(records);
        smartRefreshLayout.finishRefresh();
    }

    /**
     * No list is passed because the presenter has already added the page to the shared list, so
     * only a redraw and ending the load-more gesture are needed.
     */
    @Override
    public void appendRecords() {
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InviteeRecordPresenterImpl presenter = new InviteeRecordPresenterImpl(this,
                ApiRepository.getInstance());

        // Starting empty keeps getItemCount at 0 until the first page arrives, which lets
        // showError and showEmptyOrContent pick a full-screen state.
        adapter = new InviteeRecordAdapter(hostActivity, new ArrayList<>(0));

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(
                new DividerItemDecoration(hostActivity, DisplayUtils.dpToPx(1.0F)));
        recyclerView.setAdapter(adapter);

        // This fragment handles both the refresh gesture and the load-more gesture.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setNestedScrollingEnabled(false);

        // Loading stays visible until a response switches to content, empty or exception.
        stateLayout.showState("LOADING_STATE");
        // Only the exception state reacts to events: it goes back to loading and retries from the
        // first page.
        stateLayout.setStateEventListener((s, view) -> {
            if (s.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");

                presenter.loadData(true);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup parent,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.invite_record_fragment, parent, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Clearing the presenter's requests before unbinding drops pending responses that would
     * otherwise reach views that unbind sets to null.
     */
    @Override
    public void onDestroyView() {
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * subscribe creates the presenter's disposable container, which every loadData subscription
     * adds to.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }
}
