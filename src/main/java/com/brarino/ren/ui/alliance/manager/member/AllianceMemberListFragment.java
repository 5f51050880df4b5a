/*
 * Shows the paged, searchable member list of one alliance and forwards each user action to an
 * AllianceMemberListPresenter it receives through onValue. Pull-to-refresh, load-more, the search
 * button and a retry from the error state all lead to a load, and results come back through
 * showMemberList or showError, which also end the refresh layout's running animation. A
 * StateLayout switches between loading, content and exception views. The presenter has to be set
 * before onFragmentCreate, onStart or any refresh callback runs, since each calls it directly.
 */
package com.brarino.ren.ui.alliance.manager.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionMemberItem;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import razerdp.util.KeyboardUtils;

public class AllianceMemberListFragment extends BaseFragment implements AllianceMemberListView, OnRefreshLoadMoreListener {
    @BindView(R.id.et_alliance_member_list_search_value)
    EditText etAllianceMemberListSearchValue;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private AllianceMemberListAdapter adapter;
    private AllianceMemberListPresenter presenter;

    public static AllianceMemberListFragment newInstance() {
        return new AllianceMemberListFragment();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts from the first page; load-more asks for the next one.
        presenter.loadMembers(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMembers(false);
    }

    @Override
    public void onValue(AllianceMemberListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMemberList(boolean isReresh, PageWrapper<BusUnionMemberItem> page) {
        // Switching to the core state hides the loading or exception view once any page arrives.
        stateLayout.showState("CoreState");
        // A refresh result replaces the rows and a load-more result is appended, and each finishes
        // only its own animation.
        if (isReresh) {
            adapter.setNewData(page.getData());
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(page.getData());
            smartRefreshLayout.finishLoadMore();
        }
        // The page's own flag decides whether load-more stays available; a later refresh result
        // can turn it back on.
        smartRefreshLayout.setNoMoreData(page.isNoMoreData());
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        presenter.refresh();
    }

    @OnClick
    public void clickAllianceMemberSearch(){
        String search = etAllianceMemberListSearchValue.getText().toString();
        // The keyboard is closed, and the typed text, possibly empty, becomes the new search
        // value.
        KeyboardUtils.close(etAllianceMemberListSearchValue);
        presenter.search(search);
    }

    @Override
    public void showError() {
        // Both finish calls are made with false because the fragment does not track which kind of
        // load failed.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        stateLayout.showState("EXCEPTION_STATE");
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new AllianceMemberListAdapter();
        // The lambda's first parameter shadows the field, so the item is read through
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BusUnionMemberItem item = this.adapter.getItem(position);
            // The null check guards against a position that yields no item.
            if (item != null) {
                ARouter.getInstance().build("/alliance/member/detail")
                        .withString("extra_alliance_member_id", item.getBamId())
                        .navigation();
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        stateLayout.showState("LOADING_STATE");
        // An event in the exception state shows the loading view again and reloads from page one.
        stateLayout.setStateEventListener((state, baseLayout) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadMembers(true);
            }
        });
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alliance_member_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled before the views are unbound, so no result reaches a
        // released view.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // subscribe runs on every start and creates the presenter's disposable container if it is
        // missing.
        presenter.subscribe();
    }
}
