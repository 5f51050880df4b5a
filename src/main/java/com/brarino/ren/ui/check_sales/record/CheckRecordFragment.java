/*
 * Shows a searchable, paged list of coupon verification records. Every load goes through
 * loadRecords. A refresh (the lazy first load, pull-to-refresh, the search button, or a retry from
 * the error state) starts at page 1 and replaces the list, while load-more fetches the next page
 * and appends it. Each result updates three things together: the adapter's rows, the refresh
 * layout's refresh, load-more and no-more flags, and the state layout's loading, empty, content or
 * error screen. Requests are tracked in one CompositeDisposable that is created in onStart and
 * disposed in onDestroy.
 */
package com.brarino.ren.ui.check_sales.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.coupon.CouponVerificationLog;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CheckRecordFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.et_check_record_value)
    EditText etCheckRecordValue;
    @BindView(R.id.btn_check_record_submit)
    Button btnCheckRecordSubmit;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_check_record_list)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private Unbinder unbinder;

    /**
     * The same list object is handed to the adapter on refresh, so load-more can append to it in
     * place.
     */
    private List<CouponVerificationLog> records;
    private CheckRecordAdapter adapter;
    /**
     * The last page requested, counted from 1. A failed load-more rolls it back so the next
     * attempt asks for the same page again.
     */
    private int pageNo;
    /**
     * The search term is kept across pages, so load-more keeps filtering by the last text
     * searched.
     */
    private String keyword = "";

    private CompositeDisposable disposables;

    public static CheckRecordFragment newInstance() {
        return new CheckRecordFragment();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadRecords(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_record, container, false);
        // The Unbinder is kept so that onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new CheckRecordAdapter();
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        // The loading screen stays up until the first response arrives.
        stateLayout.showState("LOADING_STATE");

        // Only events from the error screen start a retry, which is a full refresh from page 1;
        // events from any other state are ignored.
        stateLayout.setStateEventListener((stateName, viewContainer) -> {
            if (stateName.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                loadRecords(true);
            }
        });
    }

    @OnClick(R.id.btn_check_record_submit)
    void clickSearch() {
        //搜索
        keyword = etCheckRecordValue.getText().toString();
        // The new keyword replaces the old one, and the list restarts from page 1 under it.
        loadRecords(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadRecords(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        loadRecords(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The container is created once and reused. onStart can run again when the fragment comes
        // back, but the existing container is kept. loadRecords adds to it, so it must exist
        // before any load.
        if (disposables == null)
            disposables = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        // Pending requests are cancelled first, so their callbacks no longer touch the views that
        // are unbound next.
        disposables.dispose();
        unbinder.unbind();
        super.onDestroy();
    }

    private void loadRecords(boolean refresh) {
        // A refresh resets to page 1, for example after pages 1 to 3 were loaded. A load-more
        // turns pageNo 3 into 4 before the request is made.
        if (refresh) {
            pageNo = 1;
        } else {
            pageNo += 1;
        }
        ApiServices.getCouponActivityApi()
                .getCouponVerificationLog(keyword, pageNo, 20)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PageWrapper<CouponVerificationLog>>() {
                    @Override
                    public void onNext(PageWrapper<CouponVerificationLog> wrapper) {
                        if (refresh) {
                            // The server's list replaces both records and the adapter data,
                            // discarding any pages loaded before.
                            records = wrapper.getData();
                            adapter.setNewData(records);
                            smartRefreshLayout.finishRefresh();
                        } else {
                            // Appending to records and then notifying works because the adapter
                            // has held this same list since the last refresh. This needs an
                            // earlier successful refresh.
                            records.addAll(wrapper.getData());
                            adapter.notifyDataSetChanged();
                            smartRefreshLayout.finishLoadMore();
                        }

                        // Only a hasMore value of 1 keeps load-more available; any other value
                        // marks the layout as having no more data.
                        boolean hasMoreData = wrapper.getHasMore() == 1;
                        smartRefreshLayout.setNoMoreData(!hasMoreData);
                    }

                    @Override
                    public void onComplete() {
                        // The screen state depends on the adapter's total rows, not on this page.
                        // A load-more that returns nothing still shows content when earlier rows
                        // exist.
                        if (adapter.getItemCount() == 0) {
                            stateLayout.showState("EMPTY_STATE");
                        } else {
                            stateLayout.showState("CoreState");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh keeps the old rows. A failed load-more undoes the page
                        // increment, so a failed request for page 4 leaves pageNo at 3.
                        if (refresh) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            pageNo -= 1;
                            smartRefreshLayout.finishLoadMore();
                        }
                        // The error screen appears only when there are no rows to show; otherwise
                        // the existing list stays visible.
                        if (adapter.getItemCount() == 0) {
                            stateLayout.showState("EXCEPTION_STATE");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added so that onDestroy can cancel the request.
                        disposables.add(d);
                    }
                });
    }
}
