/*
 * Shows business alliances near a location passed in intent extras, ten per page, with
 * pull-to-refresh and load-more. A state layout switches between loading, empty, content and error
 * views. onCreate binds views, injects the extras through ARouter and sets up the list, and the
 * first load starts from onLazyLoad. Each refresh builds one parameter map that later pages reuse;
 * tapping a row opens the /alliance/magnet route with that alliance's id, and tapping the error
 * state retries from page 1.
 */
package com.brarino.ren.ui.alliance.nearby;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.logic.storage.prefs.LocationCache;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.alliance.BusUnionItem;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseActivity;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/alliance/nearby")
public class AllianceNearbyActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * Set by ARouter inject in onCreate; null when the caller left out the extra, and then put
     * into the request map as null.
     */
    @Autowired(name = "extra_nearby_address")
    String address;
    @Autowired(name = "extra_nearby_distance")
    String distance;
    @Autowired(name = "extra_nearby_sid")
    String provinceId;
    @Autowired(name = "extra_nearby_cid")
    String cityId;
    @Autowired(name = "extra_nearby_aid")
    String areaId;

    private AllianceNearbyAdapter adapter;
    private io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Page of the latest request. A failed load-more does not decrement it, so the next load-more
     * asks for the page after the failed one.
     */
    private int pageNum;

    /**
     * Built only on refresh. Load-more changes only "page", so a load-more needs an earlier
     * refresh, or params is still null.
     */
    private Map<String, Object> params;

    private void renderList(boolean refresh, PageWrapper<BusUnionItem> arrayList) {
        if (refresh) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }

        if (refresh) {
            adapter.setNewData(arrayList.getData());
        } else {
            adapter.addData(arrayList.getData());
        }

        // Chooses the state from the row count after the new data is applied, so a first page with
        // no results shows EMPTY_STATE instead of an empty list.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    private void setupContentViews() {
        adapter = new AllianceNearbyAdapter();
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            BusUnionItem item = adapter.getItem(position);
            if (null != item) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/alliance/magnet")
                        .withString("extra_business_alliance_id", item.getBusinessAllianceId())
                        .navigation();
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // Stays in the loading state until the first response or error arrives.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((s, stateView) -> {
            // Only the exception state reacts to taps: it goes back to loading and reloads page 1
            // with a newly built parameter map.
            if (s.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                loadData(true);
            }
        });
    }

    private void loadData(boolean refresh) {
        if (refresh) {
            pageNum = 1;
            // Capacity 9 matches the nine keys put below.
            params = new HashMap<>(9);
            params.put("ssheng", provinceId);
            params.put("scity", cityId);
            params.put("sarea", areaId);
            params.put("detail_address", address);
            // Coordinates are read once per refresh, so load-more pages keep the position of the
            // last refresh even if the cache changes.
            params.put("lng", LocationCache.INSTANCE.getLng());
            params.put("lat", LocationCache.INSTANCE.getLat());
            params.put("distance", distance);
            params.put("page", pageNum);
            params.put("size", 10);
        } else {
            // Pre-increment: after a refresh at page 1, the first load-more sends page 2.
            params.put("page", ++pageNum);
        }

        io.reactivex.disposables.Disposable disposable = ApiServices.getBusUnionApi()
                .getBusUnionList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(arrayList -> {
                    renderList(refresh, arrayList);
                }, throwable -> {
                    Log.e("alliance:", "alliance error: " + throwable.getMessage());
                    if (refresh) {
                        smartRefreshLayout.finishRefresh();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    // Any failure, including one on a load-more, replaces the visible list with
                    // the error state.
                    stateLayout.showState("EXCEPTION_STATE");
                });

        subscriptions.add(disposable);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        loadData(true);
    }

    @Override
    protected void initViews() {
        // Light status bar mode, with dark icons for a light background.
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_nearby);
        ButterKnife.bind(this);

        // Injection must come before any loadData call, because loadData reads the location fields
        // when it builds the map.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        setupContentViews();
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests so their callbacks do not touch views after the activity is
        // gone.
        subscriptions.clear();
        super.onDestroy();
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

}
