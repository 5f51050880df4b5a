/*
 * Shows the member search list and forwards user actions to the presenter. The submit button sends
 * the keyword, pull-to-refresh reloads page one and load-more asks for the next page. Results come
 * back through the MemberSearchView callbacks. The presenter arrives through onValue from the
 * presenter's constructor and must be set before onStart, initData or any refresh event, because
 * each of these calls it without a null check. A StateLayout switches between the loading, error,
 * empty and content views, and tapping a row opens the detail route with that row's member id.
 */
package com.brarino.ren.ui.custom.search;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.customer.CustomListItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MemberSearchFragment extends BaseFragment implements OnRefreshLoadMoreListener, MemberSearchView,
        BaseQuickAdapter.OnItemClickListener {

    public static MemberSearchFragment newInstance() {
        return new MemberSearchFragment();
    }

    @BindView(R.id.et_customer_search_value)
    EditText etCustomerSearchValue;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rv_customer_search_list)
    RecyclerView rvCustomerSearchList;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Holds the binding made in onCreateView until onDestroyView releases it.
     */
    private Unbinder unbinder;
    private MemberSearchAdapter adapter;
    private MemberSearchPresenter presenter;

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh always restarts at page one with the current keyword.
        presenter.loadCustomers(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The presenter moves on to the next page number.
        presenter.loadCustomers(false);
    }

    @Override
    public void onValue(MemberSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Both automatic and manual load-more follow this flag; the presenter clears it when the
        // server reports no further pages.
        smartRefreshLayout.setEnableAutoLoadMore(enabled);
        smartRefreshLayout.setEnableLoadMore(enabled);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first load asks for page one with whatever keyword the presenter holds, which is
        // none before a search.
        presenter.loadCustomers(true);
    }

    @OnClick
    void clickSearch() {
        // The field text is passed on without trimming; an empty field still reloads page one with
        // an empty keyword.
        presenter.search(etCustomerSearchValue.getText().toString());
    }

    @Override
    public void showError() {
        stateLayout.showState("EXCEPTION_STATE");
    }

    @Override
    public void showEmptyOrContent() {
        // Whether the list is empty is judged from the adapter after the results have been handed
        // over, because the presenter calls this from onComplete after onNext.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void showCustomers(boolean refresh, List<CustomListItem> customers) {
        if (refresh) {
            // A refresh gives the adapter the presenter's new list and stops the refresh spinner.
            adapter.setNewData(customers);
            smartRefreshLayout.finishRefresh();
        } else {
            // No list is passed on load-more: the presenter appends to the list it handed over on
            // the last refresh, and this only tells the adapter to redraw.
            adapter.notifyDataSetChanged();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The adapter and listeners are set up here, after onCreateView has bound the views. The
        // adapter must exist before any result arrives, since showEmptyOrContent reads its count.
        super.onActivityCreated(savedInstanceState);

        // 初始化适配器
        adapter = new MemberSearchAdapter();
        adapter.setOnItemClickListener(this);

        // 初始列表
        rvCustomerSearchList.setHasFixedSize(true);
        rvCustomerSearchList.setAdapter(adapter);

        // 刷新事件监听
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        // After more rows load, the content scrolls so that the new rows come into view.
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // 异常状态管理
        final String loadingState = "LOADING_STATE";
        final String exceptionState = "EXCEPTION_STATE";
        // The screen starts in the loading state until the first result or error.
        stateLayout.showState(loadingState);
        stateLayout.setStateEventListener((state, view) -> {
            // An event from the error state switches the display back to loading and reloads from
            // page one.
            if (state.equals(exceptionState)) {
                stateLayout.showState(loadingState);
                presenter.loadCustomers(true);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.customer_search_fragment, container, false);
        // Binding wires the submit button to clickSearch and fills the view fields used below.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled before the views are unbound, so a late response cannot
        // reach views that have already been nulled.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap that has no matching item is ignored.
        CustomListItem item = (CustomListItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        ARouter.getInstance().build("/custom/detail")
                .withString("extra_member_id", item.getMember_id())
                .navigation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's disposable container, which every load then adds its request to.
        presenter.subscribe();
    }
}
