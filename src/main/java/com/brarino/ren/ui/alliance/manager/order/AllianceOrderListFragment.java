/*
 * Shows an alliance header, its order counts and a paged order list that refreshes on pull and
 * extends on scroll. loadInitialData starts three independent requests: alliance info, order
 * counts and the first order page; a pull refresh repeats only the last two. Each request runs on
 * the IO scheduler, is flatMapped through HttpResponseDataMapper and delivers on the main thread,
 * where it writes to the bound views; failures are logged. Refresh and load-more share pageIndex,
 * and all subscriptions go into one CompositeDisposable that is cleared when the view is
 * destroyed.
 */
package com.brarino.ren.ui.alliance.manager.order;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionInfo;
import com.brarino.ren.data.bean.alliance.BusUnionOrderItem;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllianceOrderListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    private Unbinder unbinder;
    @BindView(R.id.iva_alliance_order_list_alliance_logo)
    CircleImageView ivaAllianceOrderListAllianceLogo;
    @BindView(R.id.tv_alliance_order_list_alliance_name)
    TextView tvAllianceOrderListAllianceName;
    @BindView(R.id.tv_alliance_order_list_alliance_owner)
    TextView tvAllianceOrderListAllianceOwner;
    @BindView(R.id.tv_alliance_order_list_count_wait)
    TextView tvAllianceOrderListCountWait;
    @BindView(R.id.g_alliance_order_list_count_guideline)
    Guideline gAllianceOrderListCountGuideline;
    @BindView(R.id.tv_alliance_order_list_count_total)
    TextView tvAllianceOrderListCountTotal;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_alliance_order_list_list)
    RecyclerView rvAllianceOrderListList;

    /**
     * Created in onActivityCreated and read by renderOrderPage and the item click handler.
     */
    private AllianceOrderListAdapter adapter;

    /**
     * Number of the last requested order page, starting at 1. Refresh resets it, load-more
     * advances it, and a failed load-more steps it back.
     */
    private int pageIndex;
    /**
     * Holds every in-flight request so they can all be dropped together in onDestroyView.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @SuppressLint("SetTextI18n")
    private void showAllianceInfo(BusUnionInfo unionInfo) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default);
        // Glide.with(this) ties the avatar load to this fragment's lifecycle, and the default
        // avatar covers both loading and errors.
        RequestBuilder<Drawable> imageRequestBuilder = Glide.with(this)
                .load(unionInfo.getAvatar());
        imageRequestBuilder.apply(requestOptions);
        imageRequestBuilder.into(ivaAllianceOrderListAllianceLogo);

        tvAllianceOrderListAllianceName.setText(unionInfo.getBusinessAllianceName());
        tvAllianceOrderListAllianceOwner.setText("盟主: " + unionInfo.getHegemonyName());
    }

    /**
     * A refresh replaces the rows and closes the header indicator; a load-more appends rows and
     * closes the footer.
     */
    private void renderOrderPage(boolean refresh, PageWrapper<BusUnionOrderItem> wrapper) {
        if (refresh) {
            adapter.setNewData(wrapper.getData());
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(wrapper.getData());
            smartRefreshLayout.finishLoadMore();
        }

        // Any hasMore value other than 1, such as 0 after the last page, marks the list complete
        // and stops further load-more.
        smartRefreshLayout.setNoMoreData(wrapper.getHasMore() != 1);
    }

    private void loadAllianceInfo() {
        Disposable disposable = ApiServices.getBusUnionApi()
                .getBusUnionInfo()
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAllianceInfo, t -> Logger.error(t));
        disposables.add(disposable);
    }

    private void loadOrderCount() {
        Disposable disposable = ApiServices.getBusUnionApi()
                .getOrderCount(ShopSession.INSTANCE.getAllianceId())
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderCount -> {
                    tvAllianceOrderListCountWait.setText(orderCount.getWaitAmountTotal());
                    tvAllianceOrderListCountTotal.setText(orderCount.getProductAmountTotal());
                }, t -> Logger.error(t));
        disposables.add(disposable);
    }

    private void loadOrders(boolean refresh) {
        // Example: with pages 1 and 2 shown, load-more raises pageIndex to 3; if that request
        // fails it drops back to 2, so the next attempt asks for page 3 again. A refresh always
        // restarts at 1.
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex += 1;
        }
        Disposable disposable = ApiServices.getBusUnionApi().getOrderList(
                ShopSession.INSTANCE.getAllianceId(),
                "0",
                pageIndex,
                10)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrapper -> renderOrderPage(refresh, wrapper),
                        t -> {
                            Logger.error(t);
                            // Passing false closes the indicator as a failed load; after a failed
                            // refresh the list keeps its old rows.
                            if (refresh) {
                                smartRefreshLayout.finishRefresh(false);
                            } else {
                                pageIndex -= 1;
                                smartRefreshLayout.finishLoadMore(false);
                            }
                        });
        disposables.add(disposable);
    }

    public static AllianceOrderListFragment newInstance() {
        return new AllianceOrderListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alliance_order_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new AllianceOrderListAdapter();
        // The lambda's own adapter parameter shadows the field, hence this.adapter; getItem
        // returns null for a position outside the data.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BusUnionOrderItem item = this.adapter.getItem(position);
            if (item != null) {
                // Opens the order detail route with the session's alliance id and the clicked
                // order's id.
                ARouter.getInstance()
                        .build("/alliance/order/detail")
                        .withString("extra_business_alliance_id", ShopSession.INSTANCE.getAllianceId())
                        .withString("extra_business_alliance_order_id", item.getId())
                        .navigation();
            }
        });
        // The empty_state layout replaces the list while the adapter holds no items.
        adapter.setEmptyView(R.layout.empty_state, rvAllianceOrderListList);
        rvAllianceOrderListList.setHasFixedSize(true);
        rvAllianceOrderListList.setAdapter(adapter);
        // This fragment handles both gestures, through onRefresh and onLoadMore.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        // After a page loads, the content scrolls to bring the new rows into view.
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public void loadInitialData(Bundle savedInstanceState) {
        super.loadInitialData(savedInstanceState);
        loadAllianceInfo();
        loadOrderCount();
        loadOrders(true);
    }

    @Override
    public void onDestroyView() {
        // Pending requests are dropped before unbinding, so late callbacks cannot write to views
        // whose fields unbind sets to null. clear, unlike dispose, leaves the container usable if
        // the view is created again.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Alliance info is not reloaded on pull refresh.
        loadOrderCount();
        loadOrders(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadOrders(false);
    }
}
