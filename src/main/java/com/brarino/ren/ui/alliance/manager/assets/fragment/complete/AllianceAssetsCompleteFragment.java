/*
 * Shows a paged, pull-to-refresh list of trade-log records for the session's alliance, filtered by
 * a month picked from a bottom popup. Refresh and load-more gestures, the first lazy init and each
 * month pick all go through loadData. loadData sets the page counter, requests 20 records off the
 * main thread and passes the result to showPage on the main thread. The page counter and the
 * selected month are fields shared by these paths. onActivityCreated must set up the adapter and
 * the month before any load runs, and pending requests are cleared when the view is destroyed.
 */
package com.brarino.ren.ui.alliance.manager.assets.fragment.complete;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.alliance.BusUnionAmountTradeLog;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.ui.alliance.manager.assets.popup.BottomDatePickerPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.Locale;

import razerdp.basepopup.BasePopupWindow;

public class AllianceAssetsCompleteFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    Unbinder unbinder;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_alliance_assets_complete_date_pick)
    Button btnAllianceAssetsCompleteDatePick;

    private AllianceAssetsCompleteAdapter adapter;
    /**
     * Month filter sent with every request. It starts as currentMonth() and is replaced when a
     * date is picked in the popup.
     */
    private String selectedMonth;
    /**
     * Built on the first click and reused afterwards.
     */
    private BasePopupWindow datePopup;

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Last page number requested. It is 1 after a refresh, goes up by one on load-more and goes
     * back down when a load-more fails.
     */
    private int page;

    /**
     * On refresh the fetched page replaces the list; otherwise it is appended. Only a hasMore of
     * exactly 1 passes false to setNoMoreData; 0 or any other value passes true.
     */
    private void showPage(boolean refresh, PageWrapper<BusUnionAmountTradeLog> pageWrapper) {
        if (refresh) {
            adapter.setNewData(pageWrapper.getData());
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(pageWrapper.getData());
            smartRefreshLayout.finishLoadMore();
        }
        smartRefreshLayout.setNoMoreData(pageWrapper.getHasMore() != 1);
    }

    /**
     * Example: after pages 1 and 2 have loaded, page is 2. A load-more asks for 3; if that fails,
     * page returns to 2, so the next load-more asks for 3 again. A failed refresh leaves page at
     * 1.
     */
    private void loadData(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        // The alliance id is read on every call, so each request uses the session's current value.
        String allianceId = ShopSession.INSTANCE.getAllianceId();
        // The mapper step turns each response into the PageWrapper the subscriber receives.
        // Results are observed on the main thread because showPage and the error branch touch
        // views, and any error from the call or the mapper reaches the second lambda.
        io.reactivex.disposables.Disposable disposable = ApiServices.getBusUnionApi()
                .getAmountTradeLog(allianceId, "", selectedMonth, page, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pageWrapper -> {
                    showPage(refresh, pageWrapper);
                }, throwable -> {
                    Logger.error(throwable);
                    // Passing false ends the refresh or load-more indicator as a failure instead
                    // of leaving it running.
                    if (refresh) {
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        page--;
                        smartRefreshLayout.finishLoadMore(false);
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Formats the current time as a four-digit year, a dash and a two-digit month in the China
     * locale; the result seeds the month filter.
     */
    public static String currentMonth() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        return formatter.format(System.currentTimeMillis());
    }

    public static AllianceAssetsCompleteFragment newInstance() {
        return new AllianceAssetsCompleteFragment();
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
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadData(true);
    }

    @OnClick
    void clickBillDatePick() {
        // A click while the popup is already showing returns early, so it is never opened twice.
        if (datePopup == null) {
            BottomDatePickerPopup bottomDatePickerPopup = new BottomDatePickerPopup(hostActivity);
            // Joins the chosen year and month with a dash, shows that text on the button and
            // reloads from page 1 with it as the filter; the day value is not used.
            bottomDatePickerPopup.setOnDateSelectListener((popupWindow, startYear, month, day) -> {
                popupWindow.dismiss();
                selectedMonth = startYear + "-" + month;
                btnAllianceAssetsCompleteDatePick.setText(selectedMonth);
                loadData(true);
            });
            // Touches outside the popup do not close it, but the back key does.
            bottomDatePickerPopup.setOutSideTouchable(false);
            bottomDatePickerPopup.setPopupFadeEnable(true);
            bottomDatePickerPopup.setBackPressEnable(true);
            bottomDatePickerPopup.setPopupGravity(Gravity.BOTTOM);
            datePopup = bottomDatePickerPopup;
        }
        if (datePopup.isShowing()) {
            return;
        }
        datePopup.showPopupWindow();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The month and the adapter are set here because loadData and showPage read both.
        selectedMonth = currentMonth();
        btnAllianceAssetsCompleteDatePick.setText(selectedMonth);

        adapter = new AllianceAssetsCompleteAdapter();
        // The empty layout appears whenever the adapter holds no rows, for example after a refresh
        // that returns none.
        adapter.setEmptyView(R.layout.list_empty_layout, recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alliance_assets_complete_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Requests are cancelled before unbinding so a late response cannot reach showPage after
        // the views are nulled. clear, unlike dispose, leaves the container usable if the view is
        // created again.
        disposables.clear();
        unbinder.unbind();
        super.onDestroyView();
    }
}
