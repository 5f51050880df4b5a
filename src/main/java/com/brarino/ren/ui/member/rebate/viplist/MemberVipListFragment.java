/*
 * Shows a paged, searchable list of members. A pull-to-refresh layout drives the loads: each page
 * of 20 is fetched from ApiRepository and either replaces or extends the adapter's rows. Refresh,
 * pull-up loading and the search button all end in loadVipList, which tracks the current page
 * number and the subscriptions in flight. Views are bound in onCreateView and set up in
 * onActivityCreated; onDestroyView unbinds them and drops pending requests.
 */
package com.brarino.ren.ui.member.rebate.viplist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.member.fission.MemberVipListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MemberVipListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.et_member_vip_list_search_value)
    EditText etMemberVipListSearchValue;
    @BindView(R.id.tv_member_vip_list_search_submit)
    TextView tvMemberVipListSearchSubmit;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private Unbinder unbinder;
    private MemberVipListAdapter adapter;
    /**
     * Number of the last page requested; each refresh resets it to 1.
     */
    private int pageNum;
    /**
     * Set only when the search button is pressed, so refreshes and page loads keep using the last
     * submitted term; before any search it is null.
     */
    private String searchValue;
    private CompositeDisposable disposables = new CompositeDisposable();

    public static MemberVipListFragment newInstance() {
        return new MemberVipListFragment();
    }

    @OnClick(R.id.tv_member_vip_list_search_submit)
    public void clickSearchSubmit() {
        searchValue = etMemberVipListSearchValue.getText().toString();
        loadVipList(true);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // 开始请求
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.member_vip_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new MemberVipListAdapter();
        adapter.setEmptyView(R.layout.empty_state, recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        // Clearing the subscriptions stops late responses from touching views that unbind just
        // released, and clear leaves the container usable if the view is created again.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadVipList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadVipList(false);
    }

    private void loadVipList(boolean refresh) {
        if (refresh) {
            pageNum = 1;
            // A new first page drops the requests still in flight, so an older page can't land
            // on it.
            disposables.clear();
            // Ends any pull-up load animation, since its request was just discarded.
            smartRefreshLayout.finishLoadMore();
        } else {
            pageNum++;
        }

        Disposable disposable = ApiRepository.getInstance().fetchFlowMembers(searchValue, pageNum, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pageWrapper -> {
                    if (refresh) {
                        adapter.setNewData(pageWrapper.getData());
                        smartRefreshLayout.finishRefresh();
                    } else {
                        adapter.addData(pageWrapper.getData());
                        smartRefreshLayout.finishLoadMore();
                    }
                    // The response's own flag decides whether pull-up loading stays available,
                    // both after a refresh and after a load.
                    smartRefreshLayout.setNoMoreData(pageWrapper.isNoMoreData());
                }, throwable -> {
                    Logger.error(throwable);
                    if (refresh) {
                        // finishRefresh(false) ends the refresh as failed and leaves the rows
                        // already shown unchanged.
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        // A failed load steps the page back so the next pull asks for the same
                        // page: with page 3 shown, the request for 4 fails, pageNum returns to 3,
                        // and the next pull requests 4 again.
                        pageNum--;
                        smartRefreshLayout.finishLoadMore(false);
                    }
                });

        disposables.add(disposable);
    }
}
